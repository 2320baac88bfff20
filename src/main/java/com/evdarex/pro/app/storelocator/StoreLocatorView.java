/*
 * Lists the screen operations a store-locator presenter can ask for. These cover progress dialogs;
 * drawing all, filtered or selected stores on the map; and bottom sheet and list toggles. They
 * also cover alerts for no results, geocoding, connectivity and location problems, marking a
 * pickup store, action bar and filter controls, and analytics and user-attribute updates. Every
 * method returns void, so the view reports back only through the presenter it receives.
 */
package com.evdarex.pro.app.storelocator;

import com.ibm.mce.sdk.api.attribute.Attribute;
import com.evdarex.pro.model.EvdarexStoreMarker;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.StoreFiltersState;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.store.model.StoreDTO;

import java.util.List;

public interface StoreLocatorView {

    void setStoreLocatorPresenter(StoreLocatorPresenter storeLocatorPresenter);

    void showProgressDialog();

    void hideProgressDialog();

    void showProgressDialogForGettingLocation();

    void showProgressDialogForFetchingStores();

    void showStoresOnMap(List<StoreDTO> stores, StoreFiltersState filters);

    /**
     * The view gets the pickup marker and whether the current-location marker shows together with
     * the store list, so all marker state arrives in one call.
     */
    void showFilteredStores(List<StoreDTO> stores, EvdarexStoreMarker pickupStoreMarker, boolean currentLocationMarkerVisible);

    void expandSelectedStoreBottomSheet();

    void hideStoresFilterButton();

    void showStoresFilterButton();

    void hideStoresListButton();

    void showStoresListButton();

    void toggleStoresListView();

    void toggleActionBarIcons(boolean visible);

    void displayNoStoresFoundAlert();

    void displayGecodingErrorAlert(String errorMessage);

    void displayNetworkConnectivityErrorAlert();

    void displayLocationNotAvailableErrorAlert();

    void displayLocationDisabledErrorAlert();

    void showSelectedStoreOnMap(StoreDTO selectedStore, StoreFiltersState filters);

    void updateSelectedStoreDetails(StoreDTO store, boolean canDisplayActions);

    void toggleFilterMode(boolean disableFilters);

    void displayAlertWhenNoStoresAreFoundAfterApplyingFilters();

    void setIsUserLoggedIn(boolean isLoggedIn);

    void showGenericErrorAlert(ServiceError serviceError);

    /**
     * Mixes model types: the pickup and current selection arrive as Store, while the list holds
     * StoreDTO objects.
     */
    void markStoreAsPickupStore(Store store, List<StoreDTO> selectedStoreList, boolean updateBottomSheet, Store selectedStore);

    void toggleSearchThisAreaButtonVisibility(boolean visible);

    void setStoreUserProperty(String userPropertyName, boolean userPropertyValue);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void toggleSprayEquipmentFilterButton(boolean emable);

    /**
     * Attribute comes from the imported mce SDK package, not from this app's model.
     */
    void updateWCAAttributes(List<Attribute> attributes);

}
