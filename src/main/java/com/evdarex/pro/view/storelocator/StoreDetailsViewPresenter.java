/*
 * Contract between the store-details view and its logic: view registration, store binding, the
 * four button clicks, and lifecycle start and stop.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.store.model.StoreDTO;

public interface StoreDetailsViewPresenter {
    void setView(final StoreDetailsView view);

    void bindForStore(StoreDTO store, StoreDetailsViewImpl.StoreDetailsViewListener storeDetailsViewListener);

    void onChangeStoreButtonClicked();

    void onPhoneButtonClicked();

    void onDirectionsButtonClicked();

    void onSelectYourStoreButtonClicked();

    void onStart();

    void onStop();

}
