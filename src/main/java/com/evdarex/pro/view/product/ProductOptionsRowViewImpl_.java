/*
 * Binds the row to its layout and presenter. Construction runs init_, which creates a presenter
 * and gives it the constructor data through initBeans while this instance's notifier is installed.
 * build then calls onFinishInflate, which inflates view_product_options_row once; the notifier
 * then calls onViewChanged to look up the child views, wire the help button and run initViews. The
 * order matters: the presenter needs its data before onViewChanged fires, because initViews reads
 * that data to populate the row.
 */
package com.evdarex.pro.view.product;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;

import java.util.Set;


public final class ProductOptionsRowViewImpl_
    extends ProductOptionsRowViewImpl
    implements HasViews, OnViewChangedListener
{


    /**
     * Keeps the layout from being inflated twice, since onFinishInflate can be reached both from
     * build and from the platform after XML inflation.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ProductOptionsRowViewImpl build(Context context, AttributeSet attrs) {
        ProductOptionsRowViewImpl_ instance = new ProductOptionsRowViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_options_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current so the listener registration below goes to it,
        // then restores the previous notifier so other views being built are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each row gets its own presenter, so presenter state is not shared between rows.
        presenter = ProductOptionsRowViewPresenterImpl_.getInstance_(getContext(), null);
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is absent from the layout; only helpButton is
        // null-checked before use.
        attributeNameTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.attributeNameTextView);
        attributeValuesCountTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.attributeValuesCountTextView);
        attributeOptionTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.attributeOptionTextView);
        attributeOptionsScrollView = (ViewGroup) hasViews.internalFindViewById(R.id.attributeOptionsScrollView);
        attributeOptionsContainer = (ViewGroup) hasViews.internalFindViewById(R.id.attributeOptionsContainer);
        helpButton = (AppCompatImageButton) hasViews.internalFindViewById(R.id.helpButton);
        if (helpButton != null) {
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Click tracing wraps the whole handler
                    Callback.onClick_enter(view);
                    try {
                        ProductOptionsRowViewImpl_.this.helpButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Runs last so the presenter can use every field assigned above.
        initViews();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Entry point for rows built in code: besides constructing, it inflates the layout, which in
     * turn populates the row.
     */
    public static ProductOptionsRowViewImpl build(Context context, boolean isTintableProduct, Set<String> selectableAttributeValueIds, Attribute attribute, String selectedAttributeValueId, ProductOptionsRowView.ProductOptionsListener listener) {
        ProductOptionsRowViewImpl_ instance = new ProductOptionsRowViewImpl_(context, isTintableProduct, selectableAttributeValueIds, attribute, selectedAttributeValueId, listener);
        instance.onFinishInflate();
        return instance;
    }

    public ProductOptionsRowViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ProductOptionsRowViewImpl_(Context context, boolean isTintableProduct, Set<String> selectableAttributeValueIds, Attribute attribute, String selectedAttributeValueId, ProductOptionsRowView.ProductOptionsListener listener) {
        super(context, isTintableProduct, selectableAttributeValueIds, attribute, selectedAttributeValueId, listener);
        init_();
    }

}
