/*
 * Turns a Store into calls on an attached StoreInfoView, cleaning the name and number before
 * display. setView must come before bindForStore, since the view is used without a null check.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.pro.model.Store;

public class StoreInfoViewPresenterImpl implements StoreInfoViewPresenter{
    private StoreInfoView storeInfoView;

    @Override
    public void setView(StoreInfoView storeInfoView) {
        this.storeInfoView = storeInfoView;
    }

    @Override
    public void bindForStore(Store store) {

        // A null store shows the placeholder state and leaves the delivery and ordering notices as
        // they were.
        if (store == null) {
            storeInfoView.showStateWhenNoStoreInformationIsAvailable();
            return;
        }

        String storeName = sanitizeStoreName(store.getNumber(), store.getName());
        String storeShortName = sanitizeStoreNumber(store.getNumber());

        storeInfoView.showStoreInformation(storeName, storeShortName, store.getStreetAddress(), store.getCity(), store.getState(), store.getZip());
        if (store.acceptsOnlineOrders()) {
            storeInfoView.hideOnlineOrderingError();
        } else {
            storeInfoView.showOnlineOrderingError();
        }

        if (store.isDeliveryEnabled()) {
            storeInfoView.showDeliveryStatus();
        } else {
            storeInfoView.hideDeliveryStatus();
        }
    }

    /**
     * Strips the number and every '#' from the name only when the name contains the number. For
     * example, "Paint Store #1234" with "1234" gives "Paint Store". A null name yields "" and a
     * null number returns the name untrimmed. replaceAll reads the trimmed number as a regular
     * expression.
     */
    private String sanitizeStoreName(String storeNumber, String storeName) {
        if (storeName == null) {
            return "";
        }

        if (storeNumber == null) {
            return storeName;
        } else {
            if (storeName.contains(storeNumber)) {
                return storeName.replaceAll(storeNumber.trim(), "").replaceAll("#", "").trim();
            } else {
                return storeName.trim();
            }
        }

    }

    private String sanitizeStoreNumber(String storeNumber) {
        if (storeNumber == null) {
            return "";
        }

        return storeNumber.replaceAll("#", "").trim();
    }
}
