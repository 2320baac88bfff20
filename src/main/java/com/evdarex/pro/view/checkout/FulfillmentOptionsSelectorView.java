/*
 * Two-choice toggle between pickup and delivery, each shown as a button with an indicator image.
 * Clicks only notify the listener. The highlight changes only when the caller invokes
 * selectPickupOption or selectDeliveryOption, so the listener decides whether the switch happens.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.evdarex.pro.R;
import com.evdarex.pro.view.ImageAndTextButton;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.ViewById;

@EView
public class FulfillmentOptionsSelectorView extends LinearLayout {

    @ViewById(R.id.pickupOptionButton)
    ImageAndTextButton pickupOptionButton;

    @ViewById(R.id.deliveryOptionButton)
    ImageAndTextButton deliveryOptionButton;

    @ViewById(R.id.pickupOptionButtonIndicator)
    AppCompatImageView pickupOptionButtonIndicator;

    @ViewById(R.id.deliveryOptionButtonIndicator)
    AppCompatImageView deliveryOptionButtonIndicator;

    /**
     * Null until setListener is called; clicks are ignored while it is null.
     */
    private FulfillmentOptionsSelectorViewListener listener;

    public FulfillmentOptionsSelectorView(Context context) {
        super(context);
    }

    public FulfillmentOptionsSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * CLICK HANDLING
     */
    public void setListener(FulfillmentOptionsSelectorViewListener listener) {
        this.listener = listener;
    }

    /**
     * Selects one button, clears the other and shows only its own indicator, so exactly one option
     * looks active after either method; calling the same method twice leaves the same state.
     */
    public void selectPickupOption() {
        pickupOptionButton.select();
        deliveryOptionButton.unSelect();

        pickupOptionButtonIndicator.setVisibility(View.VISIBLE);
        deliveryOptionButtonIndicator.setVisibility(View.GONE);
    }

    public void selectDeliveryOption() {
        deliveryOptionButton.select();
        pickupOptionButton.unSelect();

        deliveryOptionButtonIndicator.setVisibility(View.VISIBLE);
        pickupOptionButtonIndicator.setVisibility(View.GONE);
    }

    /**
     * CLICKS
     */
    @Click(R.id.pickupOptionButton)
    void pickupOptionButtonClicked() {
        if (listener != null) {
            listener.onPickupOptionSelected();
        }
    }

    @Click(R.id.deliveryOptionButton)
    void deliveryOptionButtonClicked() {
        if (listener != null) {
            listener.onDeliveryOptionSelected();
        }
    }


    public interface FulfillmentOptionsSelectorViewListener {
        void onPickupOptionSelected();

        void onDeliveryOptionSelected();
    }
}
