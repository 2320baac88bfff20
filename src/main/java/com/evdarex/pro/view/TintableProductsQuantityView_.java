/*
 * Wires a TintableProductsQuantityView to its layout, its analytics object and its help-button
 * click. The constructors register this object as the view-changed listener on its own notifier.
 * Inflation happens in onFinishInflate, which either the static build methods or the framework
 * call. Inflation fires onViewChanged, which looks up the child views, attaches the click handler
 * and finally calls initViews. The alreadyInflated_ flag keeps the layout from being inflated
 * twice when both paths reach onFinishInflate.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics_;


public final class TintableProductsQuantityView_ extends TintableProductsQuantityView implements HasViews, OnViewChangedListener {

    /**
     * Set before inflating, so a second onFinishInflate call (from build and again from the
     * framework) skips inflation but still reaches the superclass.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TintableProductsQuantityView_(Context context) {
        super(context);
        init_();
    }

    public static TintableProductsQuantityView build(Context context) {
        TintableProductsQuantityView_ instance = new TintableProductsQuantityView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public TintableProductsQuantityView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TintableProductsQuantityView build(Context context, AttributeSet attrs) {
        TintableProductsQuantityView_ instance = new TintableProductsQuantityView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The previous static notifier is swapped out and restored afterwards, so
        // registerOnViewChangedListener binds this instance to its own onViewChangedNotifier_
        // rather than to whatever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        analytics = Analytics_.getInstance_(getContext(), null);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflating with this as the root attaches the layout's children directly, so
            // internalFindViewById can find them on the next line's notification.
            inflate(getContext(), R.layout.view_tintable_products_quantity, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        quantitySelectorView = hasViews.internalFindViewById(R.id.quantitySelectorView);
        helpButton = hasViews.internalFindViewById(R.id.helpButton);
        sizeUnitsSpinner = hasViews.internalFindViewById(R.id.sizeUnitsSpinner);
        sizeUnitsTextView = hasViews.internalFindViewById(R.id.sizeUnitsTextView);

        // The help button may be absent from the layout, so the listener is attached only when it
        // was found.
        if (helpButton != null) {
            helpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Callback enter and exit bracket the handler, with exit in a finally block so
                    // it runs even if helpButtonClicked throws.
                    Callback.onClick_enter(view);
                    try {
                        helpButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Runs last so initViews can rely on every field above already being assigned, even if
        // some are null.
        initViews();
    }

}
