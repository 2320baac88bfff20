/*
 * Checkout screen that hands its whole UI to a Compose binding helper, passing a boolean read from
 * the launching intent, names the screen for analytics, and rechecks the cart indicator each time
 * it pauses.
 */
package com.evdarex.pro;

import android.view.ViewGroup;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.pro.app.checkout.CheckoutExtensionsKt;

public class CheckoutActivity extends BaseActivity implements GlassboxDisplayable {

    ViewGroup rootView;

    void initViews() {
        CheckoutExtensionsKt.bindComposeViews(this, getVinylSafeFlag());
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_checkout);
    }

    @Override
    public String displayName() {
        return "Checkout";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after the superclass pause work so the indicator reflects the cart as it stands
        // when the screen is left.
        checkCartStatusIndicator();
    }

    private boolean getVinylSafeFlag() {
        // Yields false when the intent lacks this extra, so the helper receives the flag turned
        // off by default.
        return getIntent().getBooleanExtra("com.evdarex.pro.CHECKOUT_VINYL_SAFE_ENABLED", false);
    }
}
