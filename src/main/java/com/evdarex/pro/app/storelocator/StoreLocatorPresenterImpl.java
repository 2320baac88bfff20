/*
 * Drives a store-locator map screen. On start it connects a location client, and once connected it
 * either loads one preselected store or reads the device's last location and fetches nearby
 * stores, drawing each store as a map marker and keeping one marker selected. Markers live in
 * storeMarkersMap keyed by store number, and the same number is set as each map marker's tag so
 * that marker clicks and list picks can find their entry. Filter changes re-run marker visibility
 * and rebuild a distance-sorted list for the view. Choosing a pickup store updates the cart
 * remotely first, then the saved user profile, an analytics attribute and the per-store pickup
 * flags.
 */
package com.evdarex.pro.app.storelocator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.melvinor.utils.StringUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.evdarex.dictionary.EvdarexStoreType;
import com.evdarex.location.google.GeocodingException;
import com.evdarex.location.model.Location;
import com.evdarex.pro.R;
import com.evdarex.pro.model.EvdarexStoreMarker;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.StoreBuilder;
import com.evdarex.pro.model.StoreFiltersState;
import com.evdarex.pro.model.StoresServiceResponse;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Logger;
import com.evdarex.store.model.StoreDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Serves as the presenter and also as the callback target of the GoogleApiClient it builds in
 * onInitBeans. The annotated private lifecycle methods fire only once this object is registered
 * with a lifecycle.
 */
public class StoreLocatorPresenterImpl implements StoreLocatorPresenter,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LifecycleObserver {

    public static final String LOG_TAG = StoreLocatorPresenterImpl.class.getName();

    /**
     * Key is the store number from getStorenum. The map is cleared and refilled each time stores
     * are drawn, and its keys equal the tags set on the drawn markers.
     */
    public final Map<String, EvdarexStoreMarker> storeMarkersMap = new HashMap<>();
    public UserRepository userRepository;
    public StoreRepository storeRepository;
    public CartRepository cartRepository;
    public StoreFiltersState storeFiltersState;
    public StoreLocatorView storeLocatorView;
    /**
     * The selected marker, or null. Several methods reset this to null and then pick the first
     * store that applies.
     */
    public EvdarexStoreMarker currentStoreMarker;
    /**
     * Holds one of the Configuration.SCREENLAYOUT_SIZE_* values. It stays 0 when resources are
     * unavailable, which takes the default branch in centerMapOnLocation.
     */
    public int screenSize;
    public AppPreferences_ appPreferences;
    public AccountPreferences_ accountPreferences;
    /**
     * Pickup store as it was at the last fetch. It is handed to the view when a new pickup store
     * is marked, so the view gets both the old and the new store.
     */
    public Store previousStore;
    public GoogleApiClient googleApiClient;
    public GoogleMap googleMap;
    /**
     * Set by onInitViews. When it is non-empty, onConnected loads only this store instead of
     * searching by device location.
     */
    public String selectedStoreNumber;
    /**
     * A store that arrived before the map was ready. onMapReady replays it and then clears it.
     */
    private StoreDTO pendingSelectedStore;

    public Context context;

    /**
     * The context is used for resources and system services, and it is cast to Activity for
     * permission requests.
     */
    public StoreLocatorPresenterImpl(Context context) {
        this.context = context;
        if (null != context.getResources() && null != context.getResources().getConfiguration()) {
            // The mask keeps only the size bits of screenLayout and drops the
            // long/layout-direction bits.
            screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        }
    }

    /**
     * Walks every marker: it clears the selection, passes the spray flag, and shows or hides the
     * marker by store type. If the current marker gets hidden, it drops that selection. It then
     * ensures a visible marker is selected and hands the distance-sorted visible stores to
     * showFilteredStores, which updates the view and the camera.
     */
    private void applyStoreFilters() {

        List<EvdarexStoreType> storeTypesToDisplay = storeFiltersState.getStoreTypesToDisplay();
        boolean showOnlySprayEquipment = storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores();

        List<StoreDTO> filteredStoreList = new ArrayList<>();
        EvdarexStoreMarker evdarexStoreMarker;

        for (Map.Entry<String, EvdarexStoreMarker> entry : storeMarkersMap.entrySet()) {
            evdarexStoreMarker = entry.getValue();
            evdarexStoreMarker.deSelectMarker();
            evdarexStoreMarker.setShowingOnlySprayEquipmentAndMaintenanceStores(showOnlySprayEquipment);
            if (evdarexStoreMarker.isMarkerVisible(storeTypesToDisplay, showOnlySprayEquipment)) {
                evdarexStoreMarker.showMarker();
                filteredStoreList.add(evdarexStoreMarker.getStore());

            } else {
                evdarexStoreMarker.hideMarker();
                if (currentStoreMarker != null) {
                    // Markers are matched by store number rather than by reference.
                    if (currentStoreMarker.getStore().getStorenum().equals(evdarexStoreMarker.getStore().getStorenum())) {
                        currentStoreMarker = null;
                    }
                }

            }
        }
        // The fallback is the first visible store before sorting, so the choice follows HashMap
        // iteration order, not distance.
        if (null == currentStoreMarker && !filteredStoreList.isEmpty()) {
            currentStoreMarker = storeMarkersMap.get(filteredStoreList.get(0).getStorenum());
            currentStoreMarker.selectMarker();
        } else if (null != currentStoreMarker) {
            currentStoreMarker.selectMarker();
        }

        // Sorting happens only after the selection above, so the view gets the nearest-first list
        // with the selection already settled.
        Collections.sort(filteredStoreList, new StoreDTO.StoreDistanceComparator());
        showFilteredStores(filteredStoreList, showOnlySprayEquipment);
    }

    /**
     * Does nothing until the map exists. With shouldAdjustForDeviceScreen false, the target zoom
     * is used as given. With it true, the zoom is lowered by 0.2 on normal screens and by 0.4 on
     * small ones. Large, extra-large and undefined sizes are left unchanged.
     */
    private void centerMapOnLocation(final LatLng location, final float currentZoom, boolean shouldAdjustForDeviceScreen) {
        if (null == googleMap) {
            return;
        }
        int offsetValue = context.getResources().getDimensionPixelOffset(R.dimen.activity_spacing_2x);

        // The camera is centered on a point offset below the given location by activity_spacing_2x,
        // so the location's lat-lng is converted to screen coordinates, shifted and converted back.

        final Projection projection = googleMap.getProjection();
        // The offset is measured with the projection of the current camera and then scaled by
        // 2^(current zoom - target zoom), so it stays about activity_spacing_2x at the target zoom.
        Point screenPosition = projection.toScreenLocation(location);
        Point offsetCenter = new Point(screenPosition.x, screenPosition.y + offsetValue);
        final LatLng offsetPosition = projection.fromScreenLocation(offsetCenter);
        // Example: camera at zoom 12 and target zoom 10 gives a scale of 2^(12-10) = 4. A latitude
        // shift of 0.001 measured now becomes 0.004, which is about the same pixel distance once
        // the camera reaches zoom 10. Longitude is left unchanged.
        final double offsetScale = Math.pow(2, googleMap.getCameraPosition().zoom - currentZoom);
        final LatLng newPosition = new LatLng(location.latitude + (offsetPosition.latitude - location.latitude) * offsetScale, location.longitude);

        String logMsg = "New position: " + location + ":" + newPosition;
        if (!shouldAdjustForDeviceScreen) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, currentZoom));

        } else {
            switch (screenSize) {

                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                case Configuration.SCREENLAYOUT_SIZE_LARGE:
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, currentZoom));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                    // Example: a target of 10 on a normal screen animates to 9.8.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, currentZoom - 0.2f));
                    break;
                case Configuration.SCREENLAYOUT_SIZE_SMALL:
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, currentZoom - 0.4f));
                    break;
                default:
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, currentZoom));
            }
        }

    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request,
     * going through a rationale dialog when the system asks for one, and returns false. The
     * outcome arrives later in onRequestPermissionsResult with the same request code. Because
     * context is cast to Activity, it must be an Activity here.
     */
    private boolean checkForAndRequestPermissions(final String permission, final int permissionRequestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.permissions_request_upcoming);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, permissionRequestCode);
                    }
                });
                // Cancel only closes the dialog. No request is made, and nothing here asks again.
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, permissionRequestCode);
            }
            return false;
        }
        return true;
    }

    private void connectToGoogleAPIClient() {
        googleApiClient.connect();
    }

    /**
     * Shows progress and loads a single store by number. On success the store is flagged as
     * default pickup and drawn alone on the map. A null response or store shows the generic alert
     * with no error object.
     */
    private void fetchDetailsForSelectedStore(String selectedStoreNumber) {

        storeLocatorView.showProgressDialog();
        storeRepository.fetchStoreByStoreNumber(selectedStoreNumber, new StoreRepository.StoresServiceCallback() {
            @Override
            public void onStoresServiceFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to get selected store");
                Logger.logException(LOG_TAG, "Exception while trying to get selected store", serviceError.getException());
                storeLocatorView.hideProgressDialog();
                storeLocatorView.showGenericErrorAlert(serviceError);
                storeLocatorView.logAnalyticsEventForServiceError(serviceError);
            }

            //success response
            @Override
            public void onStoresServiceSuccessResponse(StoresServiceResponse storesResponse) {
                storeLocatorView.hideProgressDialog();
                if (null != storesResponse && null != storesResponse.getStore()) {
                    StoreDTO selectedStoreDTO = storesResponse.getStore();
                    selectedStoreDTO.setDefaultPickupStore(true);
                    List<StoreDTO> selectedStoreDTOWrappedInArrayList = new ArrayList<>();
                    selectedStoreDTOWrappedInArrayList.add(selectedStoreDTO);

                    // A fresh StoreFiltersState with no store types replaces the presenter's
                    // filter state inside showSelectedStoreOnMap.
                    showSelectedStoreOnMap(selectedStoreDTO, new StoreFiltersState());
                } else {
                    storeLocatorView.showGenericErrorAlert(null);
                }
            }

            @Override
            public void onLocationInUnsupportedCountry() {

            }
        });
    }

    /**
     * Sends the current user's pickup store number along with the query. That number is empty when
     * there is no user, no pickup store or no store number. The query is either address text or a
     * location: callers pass an empty string for one or an empty Location for the other.
     */
    private void fetchStores(final String addressQueryText, final Location obtainedLocation) {

        UserProfile userProfile = userRepository.getCurrentUser();
        Store pickupStore = null;
        if (null != userProfile) {
            pickupStore = userProfile.getPickupStore();
        }
        String selectedPickupStore = "";
        if (pickupStore != null) {
            selectedPickupStore = StringUtils.nullToEmpty(pickupStore.getNumber());
        }
        // Captured before any change, so a later pickup change can tell the view which store was
        // the pickup before.
        previousStore = pickupStore;
        // Defaults (paint and commercial stores, spray filter off) are set only on the first
        // fetch. Later fetches keep whatever filters the user applied.
        if (null == storeFiltersState) {
            storeFiltersState = new StoreFiltersState();
            storeFiltersState.addStoreTypeToDisplay(EvdarexStoreType.PAINT_STORE);
            storeFiltersState.addStoreTypeToDisplay(EvdarexStoreType.COMMERCIAL_STORE);
            storeFiltersState.setShowOnlySprayEquipmentAndMaintenanceStores(false);
            storeLocatorView.toggleSprayEquipmentFilterButton(false);
        }

        storeLocatorView.showProgressDialogForFetchingStores();
        storeRepository.fetchAllStores(addressQueryText, obtainedLocation, selectedPickupStore, new StoreRepository.StoresServiceCallback() {
            @Override
            public void onLocationInUnsupportedCountry() {
                storeLocatorView.hideProgressDialog();
                storeLocatorView.displayNoStoresFoundAlert();
            }

            @Override
            public void onStoresServiceFailure(ServiceError serviceError) {


                // If we got an exception, check for the geocoder exception and take action
                // accordingly.
                if (serviceError.getException() instanceof GeocodingException) {

                    // The geocoding status code is carried in the exception message.
                    String statusCode = ((GeocodingException) serviceError.getException()).getMessage();
                    // A geocoder reply with no results is shown as "no stores found" rather than
                    // as an error, and it is neither logged nor sent to analytics.
                    if ("ZERO_RESULTS".equalsIgnoreCase(statusCode)) {
                        storeLocatorView.hideProgressDialog();
                        storeLocatorView.displayNoStoresFoundAlert();
                    } else {
                        storeLocatorView.hideProgressDialog();
                        storeLocatorView.showGenericErrorAlert(serviceError);
                    }

                } else {
                    serviceError.setCustomErrorMessage("Exception while trying to fetch stores");
                    Logger.logException(LOG_TAG, "Exception while trying to fetch stores", serviceError.getException());

                    // For all other exceptions, route to the generic error screen
                    storeLocatorView.hideProgressDialog();
                    storeLocatorView.showGenericErrorAlert(serviceError);
                    storeLocatorView.logAnalyticsEventForServiceError(serviceError);
                    // The filter and list buttons are shown again after a non-geocoding failure,
                    // so the user can still reach stores shown earlier.
                    storeLocatorView.showStoresFilterButton();
                    storeLocatorView.showStoresListButton();

                }
            }

            @Override
            public void onStoresServiceSuccessResponse(StoresServiceResponse storesResponse) {

                storeLocatorView.hideProgressDialog();
                List<StoreDTO> allStores = storesResponse.getAllStores();
                // An empty result hides the filter and list buttons, since there is nothing to
                // filter or list.
                if (allStores.isEmpty()) {
                    storeLocatorView.hideStoresFilterButton();
                    storeLocatorView.hideStoresListButton();
                    storeLocatorView.displayNoStoresFoundAlert();
                } else {
                    storeLocatorView.showStoresFilterButton();
                    storeLocatorView.showStoresListButton();
                    showStoresOnMap(allStores);
                }
            }
        });


    }

    /**
     * Needs a connected googleApiClient because it reads the fused provider's last known location,
     * which may be null when no fix is cached. With no network it only shows an alert. On Android
     * M and later, a missing permission ends the call here, and a grant later re-enters through
     * onRequestPermissionsResult.
     */
    private void getCurrentLocation() {
        if (!isNetworkConnectionAvailable()) {
            storeLocatorView.displayNetworkConnectivityErrorAlert();
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1 must match the case in onRequestPermissionsResult.
                if (!checkForAndRequestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
                    return;
                }
            }

            try {
                android.location.Location gpsLocation = LocationServices.FusedLocationApi.getLastLocation(getGoogleApiClient());
                String logMsg = "Last known location: " + gpsLocation;

                // A fix whose latitude or longitude is exactly 0 is treated the same as no fix.
                if (null != gpsLocation && gpsLocation.getLatitude() != 0d && gpsLocation.getLongitude() != 0d) {
                    onGPSLocationObtained(gpsLocation);
                } else {
                    storeLocatorView.displayLocationNotAvailableErrorAlert();

                    // No location was obtained, so check whether the location providers are turned off.
                    if (!isLocationEnabled()) {
                        // This alert is shown in addition to the "not available" alert above when
                        // every provider is off.
                        storeLocatorView.displayLocationDisabledErrorAlert();
                    }
                }

            } catch (SecurityException se) {
                // getLastLocation throws SecurityException when location permission is not held.
                storeLocatorView.displayLocationNotAvailableErrorAlert();
            }
        }
    }

    /**
     * Moves the selection to selectedMarker, refreshes the details panel and expands the bottom
     * sheet. It then recenters at the current zoom with no screen-size adjustment, so the map does
     * not zoom.
     */
    private void handleMarkerClick(final EvdarexStoreMarker selectedMarker) {
        if (currentStoreMarker != null) {
            currentStoreMarker.deSelectMarker();
        }
        final StoreDTO selectedStore = selectedMarker.getStore();
        selectedMarker.selectMarker();
        storeLocatorView.updateSelectedStoreDetails(selectedStore, storeFiltersState != null && storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores());
        storeLocatorView.expandSelectedStoreBottomSheet();

        // Set the selected marker as current marker.
        currentStoreMarker = selectedMarker;

        if (currentStoreMarker != null && googleMap != null) {
            float zoom = googleMap.getCameraPosition().zoom;
            centerMapOnLocation(currentStoreMarker.getPosition(), zoom, false);
        }
    }

    /**
     * Returns true when either the GPS provider or the network provider is enabled. If the GPS
     * check throws, the network check is skipped and the result is false.
     */
    private boolean isLocationEnabled() {

        LocationManager locationManager = (LocationManager) context.getSystemService(Activity.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try {
            if (null != locationManager) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }

            if (null != locationManager) {
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Exception ex) {
            // providers not checked yet count as disabled
        }

        return (gpsEnabled || networkEnabled);

    }

    /**
     * A connection still being set up counts as available. A missing manager or no active network
     * counts as unavailable.
     */
    private boolean isNetworkConnectionAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (null != connectivityManager) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return (null != networkInfo) && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Closes the user repository's database connection. Any later userRepository call on this
     * presenter comes after that close.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        storeLocatorView.hideProgressDialog();
        if (null != userRepository) {
            userRepository.closeDatabaseConnection();
        }

    }

    /**
     * With a fix, it animates to zoom 10 and fetches stores only after the camera settles. With
     * null, it centers on a fixed default point at zoom 15 and fetches nothing.
     */
    private void onGPSLocationObtained(android.location.Location gpsLocation) {
        LatLng targetLatLng;
        float targetZoomLevel;

        if (null == gpsLocation) {
            // Fixed fallback coordinates used when no fix is given.
            targetLatLng = new LatLng(41.4972814, -81.6946871); // Default location
            targetZoomLevel = 15f;
            centerMapOnLocation(targetLatLng, targetZoomLevel, true);
        } else {
            final Location location = new Location();
            location.setLatitude(gpsLocation.getLatitude());
            location.setLongitude(gpsLocation.getLongitude());
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10f));

            // Setting this listener replaces any camera-idle listener already on the map.
            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Removed first so the listener is one-shot. Later pans that end idle will not
                    // trigger more fetches.
                    googleMap.setOnCameraIdleListener(null);
                    String addressQueryText = "";
                    // The empty address text makes the fetch go by the GPS location alone.
                    fetchStores(addressQueryText, location);
                }
            });
        }
    }

    /**
     * Connecting leads to onConnected, which starts the store loading. With no network the client
     * is not connected, and nothing here retries.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        if (!isNetworkConnectionAvailable()) {
            storeLocatorView.displayNetworkConnectivityErrorAlert();
        } else {
            connectToGoogleAPIClient();
        }
    }

    /**
     * Because onStart reconnects, each return to the screen runs onConnected again and reloads
     * stores.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        if (null != googleApiClient) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Turns on the map's my-location layer. Without location permission this throws
     * SecurityException, which is ignored. It is called again after the permission is granted.
     */
    private void setMapParameters() {
        try {
            if (googleMap != null) {
                googleMap.setMyLocationEnabled(true);
            }
        } catch (SecurityException se) {
        }
    }

    /**
     * Saves the chosen store as the user's pickup store, pushes its number as an analytics
     * attribute, and sets the cart price-change flag. It then marks exactly the markers whose
     * store number matches as default pickup and all others as not. Expects getCurrentUser to
     * return a profile, and expects storeFiltersState to be set when there are markers.
     */
    private void setSelectedStoreAndUpdateMarker(StoreDTO selectedStore, Map<String, EvdarexStoreMarker> storeMarkersMap) {

        UserProfile userProfile = userRepository.getCurrentUser();
        Store newPickupStore = new StoreBuilder().fromDTO(selectedStore).build();
        userProfile.setPickupStore(newPickupStore);
        userRepository.updateUser(userProfile);

        // Update custom attribute for IBM analytics
        List<Attribute> customAttributes = new ArrayList<Attribute>();
        // The number is read back from the saved profile. It is empty if the profile holds no
        // pickup store or no number.
        String newStoreNumber = userProfile.getPickupStore() != null ? StringUtils.nullToEmpty(userProfile.getPickupStore().getNumber()) : "";
        StringAttribute pickupStoreNumberAttribute = new StringAttribute("Current_Selected_Store_Number", newStoreNumber);
        customAttributes.add(pickupStoreNumberAttribute);
        storeLocatorView.updateWCAAttributes(customAttributes);

        //set property for showing price change messaging in cart
        if (null != appPreferences) {
            appPreferences.showPriceChangeMessagingInCart().put(true);
        }
        List<StoreDTO> storeList = new ArrayList<>();

        // All view updates below are skipped when no marker map is passed.
        if (storeMarkersMap != null) {

            Set<Map.Entry<String, EvdarexStoreMarker>> storeMarkersSet = storeMarkersMap.entrySet();
            EvdarexStoreMarker evdarexStoreMarker;
            for (Map.Entry<String, EvdarexStoreMarker> storeMarkerEntry : storeMarkersSet) {
                evdarexStoreMarker = storeMarkerEntry.getValue();
                StoreDTO currentStoreDTO = evdarexStoreMarker.getStore();
                if (currentStoreDTO != null && currentStoreDTO.getStorenum().equals(selectedStore.getStorenum())) {
                    currentStoreDTO.setDefaultPickupStore(true);
                } else if (currentStoreDTO != null) {
                    currentStoreDTO.setDefaultPickupStore(false);
                }
                storeList.add(currentStoreDTO);
            }

            // Sorted nearest-first so the view's list order matches the one produced by
            // applyStoreFilters.
            Collections.sort(storeList, new StoreDTO.StoreDistanceComparator());

            storeLocatorView.setStoreUserProperty(selectedStore.getStorenum(), true);
            storeLocatorView.markStoreAsPickupStore(userProfile.getPickupStore(), storeList, storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores(), previousStore);
            storeLocatorView.updateSelectedStoreDetails(selectedStore, storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores());
            storeLocatorView.toggleActionBarIcons(true);
        }

    }

    /**
     * storeLocatorView is cast to both listener interfaces, so the view must implement the
     * marker-click and camera-move-started listeners.
     */
    private void setupMapSettings(GoogleMap googleMap) {
        if (null != googleMap) {
            this.googleMap = googleMap;
            // Set map UI preferences.
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setMapToolbarEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);

            // Set map listeners - implemented by the view.
            googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) storeLocatorView);
            googleMap.setOnCameraMoveStartedListener((GoogleMap.OnCameraMoveStartedListener) storeLocatorView);
            setMapParameters();
        }

    }

    /**
     * Passes the filtered list and the current marker to the view, blanking the details panel
     * first when nothing is selected. It then selects the current marker, or the first listed
     * store, and centers on it with the screen-size adjustment. Filter mode is always switched
     * off, and an empty list also raises the no-results alert.
     */
    private void showFilteredStores(List<StoreDTO> filteredStoreList, boolean showOnlySprayEquipment) {

        if (currentStoreMarker == null) {
            currentStoreMarker = null;
            StoreDTO curStore = null;
            storeLocatorView.updateSelectedStoreDetails(curStore, storeFiltersState != null && storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores());
        }
        storeLocatorView.showFilteredStores(filteredStoreList, currentStoreMarker, showOnlySprayEquipment);
        if (currentStoreMarker == null && !filteredStoreList.isEmpty()) {
            StoreDTO newStore = filteredStoreList.get(0);
            EvdarexStoreMarker newStoreMarker = storeMarkersMap.get(newStore.getStorenum());
            if (newStoreMarker != null) {
                newStoreMarker.selectMarker();
                // handleMarkerClick recenters at the current zoom without adjustment. The call
                // below then recenters with the screen-size adjustment.
                handleMarkerClick(newStoreMarker);

                float zoom = googleMap.getCameraPosition().zoom;
                centerMapOnLocation(newStoreMarker.getPosition(), zoom, true);
                currentStoreMarker = newStoreMarker;
            }
        } else if (null != currentStoreMarker) {
            currentStoreMarker.selectMarker();
            handleMarkerClick(currentStoreMarker);

            if (null != googleMap) {
                float zoom = googleMap.getCameraPosition().zoom;
                centerMapOnLocation(currentStoreMarker.getPosition(), zoom, true);
            }
        }

        storeLocatorView.toggleFilterMode(false);

        if (filteredStoreList.isEmpty()) {
            storeLocatorView.displayAlertWhenNoStoresAreFoundAfterApplyingFilters();
        }
    }

    /**
     * The filter state is replaced before the map check, so it is kept even when the store is
     * deferred. Once a map exists, it clears every marker, draws only this store, selects it and
     * zooms to level 15.
     */
    private void showSelectedStoreOnMap(StoreDTO selectedStore, StoreFiltersState storeFiltersState) {

        this.storeFiltersState = storeFiltersState;
        if (null == googleMap) {
            pendingSelectedStore = selectedStore;
            return;
        }
        storeLocatorView.showSelectedStoreOnMap(selectedStore, storeFiltersState);

        // Clear out any markers that may be currently displayed on the map.
        googleMap.clear();
        currentStoreMarker = null;
        storeMarkersMap.clear();
        // This local shadows the field. Below, the bare name means the local and
        // this.currentStoreMarker means the field.
        EvdarexStoreMarker currentStoreMarker;
        Marker marker;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();

        currentStoreMarker = EvdarexStoreMarker.createEvdarexStoreMarker(selectedStore);
        marker = googleMap.addMarker(currentStoreMarker.getMarkerOptions());
        // The tag is the store number, which onMarkerClicked uses to look the marker up.
        marker.setTag(selectedStore.getStorenum());
        currentStoreMarker.setMarker(marker);
        storeMarkersMap.put(selectedStore.getStorenum(), currentStoreMarker);

        // The field was set to null a few lines above, so this branch runs and the single marker
        // becomes the selection.
        if (this.currentStoreMarker == null) {
            currentStoreMarker.selectMarker();
            this.currentStoreMarker = currentStoreMarker;
            storeLocatorView.updateSelectedStoreDetails(selectedStore, storeFiltersState != null && storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores());
        }

        if (selectedStore.getEvdarexStoreType() == EvdarexStoreType.PAINT_STORE) {
            bounds.include(currentStoreMarker.getPosition());
        }

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentStoreMarker.getPosition(), 15F));
        storeLocatorView.expandSelectedStoreBottomSheet();
    }

    /**
     * Rebuilds every marker from allStores, selects the first one, then applies the filters, which
     * may pick a different marker. It finally centers on the selection at zoom 10. Markers are
     * still created without a map, just without a map marker attached.
     */
    private void showStoresOnMap(List<StoreDTO> allStores) {

        if (null != googleMap) {
            googleMap.clear();
        }
        currentStoreMarker = null;
        storeMarkersMap.clear();

        // This local shadows the field. this.currentStoreMarker refers to the selection.
        EvdarexStoreMarker currentStoreMarker;
        Marker marker;
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();

        storeLocatorView.showStoresOnMap(allStores, storeFiltersState);

        for (StoreDTO currentStore : allStores) {
            currentStoreMarker = EvdarexStoreMarker.createEvdarexStoreMarker(currentStore);
            MarkerOptions options = currentStoreMarker.getMarkerOptions();

            marker = (googleMap != null) ? googleMap.addMarker(options) : null;
            if (marker != null) {
                marker.setTag(currentStore.getStorenum());
                currentStoreMarker.setMarker(marker);
            }
            // A later store with the same number replaces the earlier entry, while the earlier
            // drawn marker stays on the map.
            storeMarkersMap.put(currentStore.getStorenum(), currentStoreMarker);

            // Only the first store in list order is selected at this point.
            if (this.currentStoreMarker == null) {
                currentStoreMarker.selectMarker();
                this.currentStoreMarker = currentStoreMarker;
                storeLocatorView.updateSelectedStoreDetails(currentStore, storeFiltersState != null && storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores());
            }

            if (currentStore.getEvdarexStoreType() == EvdarexStoreType.PAINT_STORE) {
                bounds.include(currentStoreMarker.getPosition());
            }

        }
        // Deselects every marker and may switch the selection to the first visible store.
        applyStoreFilters();

        if (null != this.currentStoreMarker) {
            // Example: if the camera is at zoom 15, the offset scale in centerMapOnLocation is
            // 2^(15-10) = 32.
            centerMapOnLocation(this.currentStoreMarker.getPosition(), 10F, true);
        }

        storeLocatorView.expandSelectedStoreBottomSheet();
    }

    /**
     * Fits the camera to the given bounds using the full display size, and only when the view is
     * an Activity. The bounds must contain at least one point, because LatLngBounds.Builder.build
     * fails when empty. Needs googleMap to be set.
     */
    @Override
    public void adjustMapCameraBounds(LatLngBounds.Builder bounds) {
        if (storeLocatorView instanceof Activity) {
            Display display = ((Activity) storeLocatorView).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;
            int screenHeight = size.y;
            // The last argument is the padding in pixels passed to newLatLngBounds.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), screenWidth, screenHeight, -100);
            googleMap.animateCamera(cameraUpdate);

        }
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * The new state replaces the old one entirely before the filters are re-run.
     */
    @Override
    public void onApplyFilterButtonClicked(StoreFiltersState storeFiltersState) {
        this.storeFiltersState = storeFiltersState;
        applyStoreFilters();
    }

    /**
     * Entry point after connect. A non-empty selectedStoreNumber loads that single store;
     * otherwise stores are found by device location.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

        if (null == selectedStoreNumber || selectedStoreNumber.isEmpty()) {
            getCurrentLocation();
        } else {
            fetchDetailsForSelectedStore(selectedStoreNumber);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onCurrentLocationButtonClicked() {
        getCurrentLocation();
    }

    /**
     * Builds the client only once. It must run before onStart, which connects it without a null
     * check.
     */
    @Override
    public void onInitBeans() {

        // Create an instance of GoogleApiClient.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }


    /**
     * The store number saved here decides the branch in onConnected. The logged-in flag falls back
     * to false when preferences are missing or hold no value.
     */
    @Override
    public void onInitViews(String selectedStoreNumber) {

        this.selectedStoreNumber = selectedStoreNumber;
        boolean isUserLoggedIn = accountPreferences != null && accountPreferences.isUserLoggedIn().getOr(false);
        storeLocatorView.setIsUserLoggedIn(isUserLoggedIn);
    }

    /**
     * Replays a store that arrived before the map existed, using the filter state saved at that
     * time.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupMapSettings(googleMap);
        if (null != googleMap && null != pendingSelectedStore) {
            StoreDTO store = pendingSelectedStore;
            // Cleared before the replay, so showSelectedStoreOnMap sees no pending store and draws
            // this one.
            pendingSelectedStore = null;
            showSelectedStoreOnMap(store, storeFiltersState);
        }
    }

    /**
     * The tag holds the store number set when the marker was drawn. Markers without a matching
     * entry are ignored. Returning true consumes the click, so the map's default marker behaviour
     * does not run.
     */
    @Override
    public boolean onMarkerClicked(Marker marker) {

        if (currentStoreMarker != null) {
            currentStoreMarker.deSelectMarker();
        }
        String storeNumberKeyForMap = (String) marker.getTag();
        if (storeMarkersMap.containsKey(storeNumberKeyForMap)) {
            handleMarkerClick(storeMarkersMap.get(storeNumberKeyForMap));
        }

        return true;
    }

    /**
     * Request code 1 is the location request from getCurrentLocation. On a grant, it enables the
     * my-location layer and retries the location lookup; a denial changes nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    setMapParameters();
                    getCurrentLocation();

                } else {
                    // permission denied
                }
                return;
            }
        }
    }

    /**
     * Searches around the camera target. Without a map, an empty Location is sent instead.
     */
    @Override
    public void onSearchThisAreaButtonClicked() {
        Location location = new Location();
        if (null != googleMap) {
            CameraPosition cameraPosition = googleMap.getCameraPosition();
            LatLng latLng = cameraPosition.target;
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
        }
        storeLocatorView.toggleSearchThisAreaButtonVisibility(false);
        String addressQueryText = "";
        fetchStores(addressQueryText, location);
    }

    /**
     * Store numbers not in the marker map are ignored. The map is recentered at the current zoom,
     * and then handleMarkerClick selects the store and recenters again.
     */
    @Override
    public void onStoreSelected(String clickedStoreNumberKeyForMap) {
        if (storeMarkersMap.containsKey(clickedStoreNumberKeyForMap)) {

            storeLocatorView.toggleStoresListView();

            EvdarexStoreMarker clickedStoreMarker = storeMarkersMap.get(clickedStoreNumberKeyForMap);

            float zoom = googleMap.getCameraPosition().zoom;
            LatLng position = clickedStoreMarker.getPosition();
            centerMapOnLocation(position, zoom, false);
            handleMarkerClick(clickedStoreMarker);
        }
    }

    /**
     * The cart is updated on the server first. The local profile, markers and view change only
     * after the update succeeds, so a failure leaves the old pickup store in place.
     */
    @Override
    public void onStoreSelectedAsPickupStore(final StoreDTO pickupStoreDTO) {
        storeLocatorView.showProgressDialog();
        cartRepository.updateStoreForCart(pickupStoreDTO.getStorenum(), new CartRepository.StoreUpdateCallback() {
            @Override
            public void onStoreUpdateFailed(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to set default pickup store");
                Logger.logInfo(LOG_TAG, new StringBuilder("Service error while trying to set new pickup store. Error code: ")
                        .append(serviceError.getHttpStatusCode()).toString());
                Logger.logException(LOG_TAG, "Exception while trying to set default pickup store", serviceError.getException());
                storeLocatorView.hideProgressDialog();
                storeLocatorView.showGenericErrorAlert(serviceError);
                storeLocatorView.logAnalyticsEventForServiceError(serviceError);
            }

            @Override
            public void onStoreUpdated() {
                Logger.logInfo(LOG_TAG, new StringBuilder("New pickup store selected. ").append(pickupStoreDTO.getStorenum()).toString());
                storeLocatorView.hideProgressDialog();
                setSelectedStoreAndUpdateMarker(pickupStoreDTO, storeMarkersMap);
            }
        });
    }

    /**
     * Searches by the typed address, with an empty Location.
     */
    @Override
    public void onUserInputSubmitted(String addressQueryText) {

        if (!isNetworkConnectionAvailable()) {
            storeLocatorView.displayNetworkConnectivityErrorAlert();
        } else {

            storeLocatorView.showProgressDialogForGettingLocation();
            Location location = new Location();
            fetchStores(addressQueryText, location);
        }
    }

    /**
     * These setters inject collaborators. The view and the repositories are used without null
     * checks in most methods, so all of them must be set before the lifecycle callbacks run.
     */
    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void setStoreRepository(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void setView(StoreLocatorView view) {
        this.storeLocatorView = view;
    }


}
