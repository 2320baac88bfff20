/*
 * Contract between the store details card and its presenter: the presenter is handed to the card,
 * then drives what the card shows, such as store text, the pickup alert, the manager line, opening
 * hours and the distance marker, and asks it to log the change-store analytics event.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.store.model.StoreDTO;

public interface StoreDetailsRowView {

    void setStoreDetailsRowViewPresenter(StoreDetailsRowViewPresenter storeDetailsRowViewPresenter);

    void displayStoreDetails(StoreDTO storeDTO);

    void showUnsupportedPickupStoreAlert();

    void hideUnsupportedPickupStoreAlert();

    void showStoreManagerDetails(String managerName);

    void hideStoreManagerDetails();

    void showStoreHours();

    void hideStoreHours();

    /**
     * dayOfWeek takes java.util.Calendar day constants, which is what the implementation's switch
     * expects.
     */
    void showStoreHours(int dayOfWeek, String openTime, String closeTime);

    void showStoreHoursUnavailableMessage(int dayOfWeek);

    void showStoreClosedMessage(int dayOfWeek);

    void showStoreDistanceForPaintStores(boolean spraySuppliesAvailable, double distance);

    void showStoreDistanceForCommercialStores(boolean spraySuppliesAvailable, double distance);

    void showStoreDistanceForSherworksSprayerStores(boolean spraySuppliesAvailable, double distance);

    void hideStoreDistance();

    void logAnalyticsEventChangeStoreButtonClicked();
}
