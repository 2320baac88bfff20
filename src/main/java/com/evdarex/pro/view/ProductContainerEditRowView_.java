/*
 * Gives ProductContainerEditRowView its layout and bindings. Each constructor registers the
 * instance with its own view-change notifier; onFinishInflate inflates
 * view_product_container_edit_row once and fires that notifier, which calls onViewChanged to look
 * up the child views into the parent's fields, attach the help-button click handler and run
 * initViews. The three build factories mirror the three constructors and call onFinishInflate
 * themselves, so the row is bound on return; only the one taking a ProductContainerSize yields a
 * populated row, since initViews returns early when that field is null.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;


public final class ProductContainerEditRowView_ extends ProductContainerEditRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes repeated onFinishInflate calls skip inflation and binding, so the children are added
     * only once.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ProductContainerEditRowView build(Context context) {
        ProductContainerEditRowView_ instance = new ProductContainerEditRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Temporarily installs this instance's notifier as the current one so
        // registerOnViewChangedListener attaches to it, then restores whichever notifier was
        // current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public ProductContainerEditRowView_(Context context) {
        super(context);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            ViewGroup.inflate(getContext(), R.layout.view_product_container_edit_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, after the first call's binding.
        super.onFinishInflate();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainContainer = ((ConstraintLayout) hasViews.internalFindViewById(R.id.mainContainer));
        gallonImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.gallonImageView));
        priceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.priceTextView));
        salesNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.salesNumberTextView));
        unitPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unitPriceTextView));
        availabilityTimeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.availabilityTimeTextView));
        fulfillmentMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fulfillmentMessageTextView));
        // The inner quantity view must be bound here because initViews seeds it and subscribes to
        // it.
        tintableProductsQuantityView = ((TintableProductsQuantityView) hasViews.internalFindViewById(R.id.tintableProductsQuantityView));
        onSaleTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.onSaleTextView));
        {
            View view = hasViews.internalFindViewById(R.id.inventoryHelpButton);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The Callback enter and exit hooks bracket the click, and the finally
                        // block makes sure exit runs even if the handler throws.
                        Callback.onClick_enter(view);
                        try {
                            ProductContainerEditRowView_.this.inventoryHelpButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        // Runs last so every field it reads is bound; with no container size it returns at once.
        initViews();
    }

    /**
     * Factory for a populated row: the size, the zero-quantity flag and the listener are stored
     * before inflation, so initViews sees them.
     */
    public static ProductContainerEditRowView build(Context context, ProductContainerSize productContainerSize, boolean allowZeroQuantitiesInQuantitySelector, ProductContainerEditRowView.ProductContainerEditRowListener listener) {
        ProductContainerEditRowView_ instance = new ProductContainerEditRowView_(context, productContainerSize, allowZeroQuantitiesInQuantitySelector, listener);
        instance.onFinishInflate();
        return instance;
    }

    public ProductContainerEditRowView_(Context context, ProductContainerSize productContainerSize, boolean allowZeroQuantitiesInQuantitySelector, ProductContainerEditRowView.ProductContainerEditRowListener listener) {
        super(context, productContainerSize, allowZeroQuantitiesInQuantitySelector, listener);
        init_();
    }

    public static ProductContainerEditRowView build(Context context, AttributeSet attrs) {
        ProductContainerEditRowView_ instance = new ProductContainerEditRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public ProductContainerEditRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

}
