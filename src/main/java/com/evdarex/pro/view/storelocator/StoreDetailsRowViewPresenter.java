/*
 * Defines the calls between a store details row and its presenter. The view is set first, then one
 * bind method supplies the store, listener and spray-equipment filter, and the remaining methods
 * relay user taps.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.store.model.StoreDTO;

public interface StoreDetailsRowViewPresenter {

    void setStoreDetailsRowView(StoreDetailsRowView storeDetailsRowView);

    void bindForStandaloneView(StoreDTO storeDTO, StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener, boolean showOnlySprayEquipmentAndMaintenanceStores);

    void bindForListView(StoreDTO storeDTO, StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener, boolean showOnlySprayEquipmentAndMaintenanceStores);

    void onStoreClicked();

    void onChangeStoreButtonClicked();

    void onSelectStoreButtonClicked();

    void onPhoneButtonClicked();

    void onDirectionsButtonClicked();

    /**
     * The flag is the row's current state. The presenter shows hours when it is false and hides
     * them when it is true.
     */
    void onHoursButtonClicked(final boolean isShowingStoreHours);
}
