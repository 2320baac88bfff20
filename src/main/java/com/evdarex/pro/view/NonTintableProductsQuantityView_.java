/*
 * Turns NonTintableProductsQuantityView into a working row: each constructor registers the
 * instance with its own view-change notifier, and onFinishInflate inflates
 * view_non_tintable_products_quantity into the row and then fires that notifier. The notification
 * lands in onViewChanged, which looks up the child views into the parent's fields, attaches click
 * handlers for the help button and the thumbnail, and then calls initViews. The build factories
 * construct an instance and call onFinishInflate themselves, so a row made in code is fully bound
 * when build returns.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.sku.Sku;


public final class NonTintableProductsQuantityView_
    extends NonTintableProductsQuantityView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so later calls skip inflating and rebinding; without it a
     * second call would add a second copy of the layout's children.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static NonTintableProductsQuantityView build(Context context, Sku sku) {
        NonTintableProductsQuantityView_ instance = new NonTintableProductsQuantityView_(context, sku);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier returns the notifier it displaced, so this swaps in the instance's own
        // notifier, registers this view on it, and then puts the previous one back so the current
        // notifier is unchanged afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public NonTintableProductsQuantityView_(Context context, Sku sku) {
        super(context, sku);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            RelativeLayout.inflate(getContext(), R.layout.view_non_tintable_products_quantity, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a caller that expects the wrong view type gets a ClassCastException
        // where it assigns the result, and an id missing from this layout yields null.
        return (T)findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every field is assigned before initViews runs at the end, because showSkuDetails and the
        // quantity listener read these fields.
        skuThumbnailImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.skuThumbnailImageView));
        quantitySelectorView = ((QuantitySelectorView) hasViews.internalFindViewById(R.id.quantitySelectorView));
        priceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.priceTextView));
        unitPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unitPriceTextView));
        onSaleTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.onSaleTextView));
        availabilityTimeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.availabilityTimeTextView));
        fulfillmentMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fulfillmentMessageTextView));
        {
            View view = hasViews.internalFindViewById(R.id.inventoryHelpButton);
            // A layout without the help button simply gets no click handler here.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // The Callback enter and exit hooks bracket the click, and the finally
                        // block makes sure exit runs even if the handler throws.
                        Callback.onClick_enter(view);
                        try {
                            NonTintableProductsQuantityView_.this.inventoryHelpButtonClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        {
            ImageView view = skuThumbnailImageView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        Callback.onClick_enter(view);
                        try {
                            NonTintableProductsQuantityView_.this.onProductImageClicked();
                        } finally {
                            Callback.onClick_exit();
                        }
                    }

                });
            }
        }
        // Runs last so every field it uses is already bound.
        initViews();
    }

    public static NonTintableProductsQuantityView build(Context context, AttributeSet attrs) {
        NonTintableProductsQuantityView_ instance = new NonTintableProductsQuantityView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public NonTintableProductsQuantityView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

}
