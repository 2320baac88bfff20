/*
 * Inflates the row layout into this view, binds the row's views by id and then calls initViews,
 * using the AndroidAnnotations view-change notifier. The build factories are the intended way in.
 * Each constructor registers the instance with its own notifier, and build then calls
 * onFinishInflate, which inflates the layout, triggers onViewChanged and so fills the row. The
 * container size must therefore be passed to the constructor, because it is read during that first
 * inflation.
 */
package com.evdarex.pro.view;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;


public final class ProductContainerRowView_
    extends ProductContainerRowView
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Keeps inflation to a single time even when onFinishInflate runs both from build and from the
     * framework.
     */
    public boolean alreadyInflated_ = false;

    public ProductContainerRowView_(Context context) {
        super(context);
        init_();
    }

    public ProductContainerRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ProductContainerRowView_(Context context, ProductContainerSize productContainerSize) {
        super(context, productContainerSize);
        init_();
    }

    public static ProductContainerRowView build(Context context) {
        ProductContainerRowView_ instance = new ProductContainerRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductContainerRowView build(Context context, AttributeSet attrs) {
        ProductContainerRowView_ instance = new ProductContainerRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductContainerRowView build(Context context, ProductContainerSize productContainerSize) {
        ProductContainerRowView_ instance = new ProductContainerRowView_(context, productContainerSize);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this instance's notifier current only while registering, then restores the
        // previous one, so the registration lands on this view's notifier and not on whichever
        // notifier was active before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_container_row, this);
            // Binding and initViews happen here, after the layout exists; calling initViews
            // earlier would hit unbound view fields.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        quantityTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.quantityTextView));
        gallonImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.gallonImageView));
        priceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.priceTextView));
        salesNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.salesNumberTextView));
        unitPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.unitPriceTextView));
        availabilityTimeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.availabilityTimeTextView));
        fulfillmentMessageTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.fulfillmentMessageTextView));
        onSaleTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.onSaleTextView));
        // Runs last so every field above is set before the row is filled.
        initViews();
    }

}
