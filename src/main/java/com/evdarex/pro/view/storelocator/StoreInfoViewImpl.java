/*
 * Renders store details into a LinearLayout whose child views and presenter are supplied from
 * outside. Store binding is forwarded to that presenter, which calls back into the show and hide
 * methods. The view fields stay null until StoreInfoViewImpl_.onViewChanged assigns them.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.Store;

public class StoreInfoViewImpl extends LinearLayout implements StoreInfoView {

    /**
     * Assigned from the inflated layout by StoreInfoViewImpl_.onViewChanged. Every show and hide
     * method dereferences these without null checks, so they must be bound first.
     */
    AppCompatTextView storeNameTextView;

    AppCompatTextView storeAddressTextView;

    ViewGroup weDeliverContentContainer;

    AppCompatTextView onlineOrderingErrorTextView;

    private StoreInfoViewPresenter storeInfoViewPresenter;

    public StoreInfoViewImpl(Context context) {
        super(context);
    }

    public StoreInfoViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStoreInfoViewPresenter(StoreInfoViewPresenter instance) {
        this.storeInfoViewPresenter = instance;
    }

    @Override
    public void showStoreInformation(String storeName, String storeShortName, String streetAddress, String city, String state, String zip) {
        // Both texts come from format string resources, with the values filled in as positional
        // arguments.
        storeNameTextView.setText(getResources().getString(R.string.store_name, storeName, storeShortName));
        storeAddressTextView.setText(getResources().getString(R.string.concatenate_street_city_state_zip, streetAddress, city, state, zip));
        storeAddressTextView.setVisibility(VISIBLE);
    }

    @Override
    public void showDeliveryStatus() {
        weDeliverContentContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideDeliveryStatus() {
        weDeliverContentContainer.setVisibility(GONE);
    }

    @Override
    public void showOnlineOrderingError() {
        onlineOrderingErrorTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideOnlineOrderingError() {
        onlineOrderingErrorTextView.setVisibility(GONE);
    }

    /**
     * Also hides the address line. showStoreInformation makes it visible again.
     */
    @Override
    public void showStateWhenNoStoreInformationIsAvailable() {
        storeNameTextView.setText(R.string.select_your_store);
        storeAddressTextView.setVisibility(GONE);
    }

    /**
     * Hands this view to the presenter. This throws if no presenter has been set, so the presenter
     * must be attached before the layout is bound.
     */
    void initViews() {
        storeInfoViewPresenter.setView(this);
    }

    public void bindForStore(Store store) {
        // Without a presenter the call is ignored and nothing on screen changes.
        if (storeInfoViewPresenter != null)
            storeInfoViewPresenter.bindForStore(store);
    }
}
