/*
 * Declares what a store details screen must show or hide for its StoreDetailsViewPresenter: store
 * details, distance and manager, pickup alert, daily hours, an error container and a delivery
 * status message. Extending LifecycleObserver lets an implementation be registered with an Android
 * lifecycle.
 */
package com.evdarex.pro.view.storelocator;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.store.model.StoreDTO;

public interface StoreDetailsView extends LifecycleObserver {

    /**
     * Supplies the presenter that will call the display methods below.
     */
    void setStoreDetailsViewPresenter(StoreDetailsViewPresenter storeDetailsViewPresenter);

    void displayStoreDetails(StoreDTO storeDTO);

    void showStoreDistanceAndManagerName(String distance, String manager);

    void showUnsupportedPickupStoreAlert();

    void hideUnsupportedPickupStoreAlert();

    void showStoreManagerName(final String managerName);

    void hideStoreManagerName();

    void showErrorContainer();

    void showStoreHoursUnavailableMessage(final int title);

    void showStoreClosedMessage(final int title);

    void showStoreHours(final int title, final String open, final String close);

    void showDeliveryStatusMessage();

    void hideDeliveryStatusMessage();
}
