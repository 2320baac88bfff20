/*
 * Shows a Compose form for adding a pickup person. Both of the form's callbacks leave the screen:
 * one finishes directly and the other goes through onBackPressed, which also just finishes.
 */
package com.evdarex.pro;

import androidx.compose.ui.platform.ComposeView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.pro.checkout.presentation.pickupperson.AddPickupPersonViewKt;

import kotlin.Unit;

public class AddPickupPersonActivity extends BaseActivity implements GlassboxDisplayable {

    void initViews() {
        setupActionBar(R.string.title_add_pickup_person, true);

        AddPickupPersonViewKt.bindAddPickupPersonView(
                (ComposeView) findViewById(R.id.addPickupPerson),
                () -> {
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    onBackPressed();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * This screen loads no network data, so the connectivity hook does nothing.
     */
    @Override
    void onNetworkConnectivityAvailable() { }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_add_pickup_person);
    }

    @Override
    public String displayName() {
        return "AddPickupPerson";
    }
}
