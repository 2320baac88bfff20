/*
 * Fills ProductAttributeButton with button_product_attribute on the first onFinishInflate. Through
 * its own notifier it then binds the root, swatch container, swatch image and label fields by id.
 * It attaches no listeners; clicks go through the parent's setOnClickListener. Instances made in
 * code should come from build, which inflates and binds before returning.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductAttributeButton_ extends ProductAttributeButton implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so later onFinishInflate calls reach only super.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductAttributeButton_(Context context) {
        super(context);
        init_();
    }

    public ProductAttributeButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductAttributeButton build(Context context) {
        ProductAttributeButton_ instance = new ProductAttributeButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductAttributeButton build(Context context, AttributeSet attrs) {
        ProductAttributeButton_ instance = new ProductAttributeButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.button_product_attribute, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped only for the registration and then restored, so
        // this listener lands on this instance's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null if its id is missing from the layout. The parent's state methods use
        // these fields without checks.
        rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
        colorSwatchContainer = (ViewGroup) hasViews.internalFindViewById(R.id.colorSwatchContainer);
        colorSwatchView = (AppCompatImageView) hasViews.internalFindViewById(R.id.colorSwatchView);
        nameTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.nameTextView);
    }
}
