/*
 * Shows the pickup-person selector screen. initViews hands the root view to the inherited network
 * check, and the onNetworkConnectivityAvailable override binds a Compose view to two callbacks:
 * one opens the add-pickup-person screen for a result, and the other behaves as back.
 */
package com.evdarex.pro;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.pro.checkout.presentation.pickupperson.PickupPersonSelectorViewKt;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;

import java.util.Collections;

import kotlin.Unit;

public class PickupPersonsActivity extends BaseActivity implements GlassboxDisplayable {

    ViewGroup rootView;

    void initViews() {
        validateNetworkConnectivity(rootView);
    }

    @Override
    String getScreenName() {
        return "PickupPerson";
    }

    @Override
    public String displayName() {
        return "PickupPerson";
    }

    @Override
    void onNetworkConnectivityAvailable() {
        // Each lambda returns Unit.INSTANCE because the Kotlin function types it fills expect a
        // Unit result.
        PickupPersonSelectorViewKt.bindPickupSelector(
                (ComposeView) findViewById(R.id.pickupPersonSelector),
                () -> {
                    onAddPickupPersonClicked();
                    return Unit.INSTANCE;
                },
                () -> {
                    onBackPressed();
                    return Unit.INSTANCE;
                });
    }

    private void onAddPickupPersonClicked() {
        // The empty map sends no extras; results from the add screen come back with request code
        // CHANGE_PICKUP_PERSON_REQUEST_CODE.
        startActivityForResult(AddPickupPersonActivity_.class, Collections.emptyMap(), ActivityRequestCodes.CHANGE_PICKUP_PERSON_REQUEST_CODE
        );
    }
}
