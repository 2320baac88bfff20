/*
 * Subclass that inflates the fulfillment layout, binds the two buttons and two indicators by id,
 * and routes button taps to the base-class click methods. init_, called by each constructor,
 * registers this object with its own notifier. onFinishInflate inflates the layout once and fires
 * the notifier, which runs onViewChanged. The build factories call onFinishInflate for views made
 * in code.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.view.ImageAndTextButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FulfillmentOptionsSelectorView_
    extends FulfillmentOptionsSelectorView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first onFinishInflate, so a second call skips inflation and the notice and only
     * runs the superclass method.
     */
    private boolean alreadyInflated_ = false;

    public FulfillmentOptionsSelectorView_(Context context) {
        super(context);
        init_();
    }

    public FulfillmentOptionsSelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Without this call a view made in code would have no children and null button fields, so
     * selectPickupOption would fail.
     */
    public static FulfillmentOptionsSelectorView build(Context context) {
        FulfillmentOptionsSelectorView_ instance = new FulfillmentOptionsSelectorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_fulfillment_options_selector, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Only registration happens here, and the previous notifier is restored afterwards; this view
     * has no presenter to install.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static FulfillmentOptionsSelectorView build(Context context, AttributeSet attrs) {
        FulfillmentOptionsSelectorView_ instance = new FulfillmentOptionsSelectorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pickupOptionButton = ((ImageAndTextButton) hasViews.internalFindViewById(R.id.pickupOptionButton));
        deliveryOptionButton = ((ImageAndTextButton) hasViews.internalFindViewById(R.id.deliveryOptionButton));
        // The indicators are only bound to fields and get no click listener. An id missing from
        // the layout leaves its field null.
        pickupOptionButtonIndicator = ((AppCompatImageView) hasViews.internalFindViewById(R.id.pickupOptionButtonIndicator));
        deliveryOptionButtonIndicator = ((AppCompatImageView) hasViews.internalFindViewById(R.id.deliveryOptionButtonIndicator));

        if (pickupOptionButton!= null) {
            pickupOptionButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The Callback calls wrap each click, and the finally block closes the bracket
                    // even when the click method or listener throws.
                    Callback.onClick_enter(view);
                    try {
                        FulfillmentOptionsSelectorView_.this.pickupOptionButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }

        if (deliveryOptionButton!= null) {
            deliveryOptionButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        FulfillmentOptionsSelectorView_.this.deliveryOptionButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    } 
                }

            });
        }
    }

}
