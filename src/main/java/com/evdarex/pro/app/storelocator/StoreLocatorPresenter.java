/*
 * Defines what a store-locator presenter must handle. It receives its view and the user, store and
 * cart repositories through setters. It then reacts to map readiness, search input, filter
 * changes, store and marker selection, location requests and permission results. The view takes
 * the presenter through its own setter, so both sides hold a reference to each other.
 */
package com.evdarex.pro.app.storelocator;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.evdarex.pro.model.StoreFiltersState;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.store.model.StoreDTO;

public interface StoreLocatorPresenter {

    void setView(StoreLocatorView storeLocatorView);

    void setUserRepository(UserRepository userRepository);

    void setStoreRepository(StoreRepository storeRepository);

    void setCartRepository(CartRepository cartRepository);

    void onMapReady(GoogleMap googleMap);

    void onUserInputSubmitted(String userInput);

    void onSearchThisAreaButtonClicked();

    void onApplyFilterButtonClicked(StoreFiltersState storeFiltersState);

    void onStoreSelected(String storeId);

    void onCurrentLocationButtonClicked();

    boolean onMarkerClicked(final Marker marker);

    void onInitViews(String applicationStateJson);

    void onInitBeans();

    /**
     * The parameters match the shape of Android's permission-result callback, so a screen can
     * forward its own result here unchanged.
     */
    void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults);

    void onStoreSelectedAsPickupStore(StoreDTO store);

    GoogleApiClient getGoogleApiClient();

    void adjustMapCameraBounds(LatLngBounds.Builder cameraBoundsBuilder);

}
