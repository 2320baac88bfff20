/*
 * Display contract that a store-info presenter drives: show a store's name and address, toggle the
 * delivery and online-ordering notices, or show a no-store placeholder.
 */
package com.evdarex.pro.view.storelocator;

public interface StoreInfoView {
    void setStoreInfoViewPresenter(StoreInfoViewPresenter instance);
    void showStoreInformation(String storeName, String storeShortName, String streetAddress, String city, String state, String zip);
    void showDeliveryStatus();
    void hideDeliveryStatus();
    void showOnlineOrderingError();
    void hideOnlineOrderingError();
    void showStateWhenNoStoreInformationIsAvailable();
}
