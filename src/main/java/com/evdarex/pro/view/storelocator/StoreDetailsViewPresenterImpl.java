/*
 * Decides what the store-details view shows for one store and turns its button clicks into calls
 * on a host listener. bindForStore keeps the store and listener. For a null store it shows the
 * error state; otherwise it pushes details, delivery and online-order notices, the manager name
 * and the weekly hours to the view, in that order. When a manager name exists and location
 * permission is granted, the device's last known location is fetched asynchronously, and the
 * manager line is replaced with the distance in miles plus the name. setView must be called before
 * bindForStore, and onStart/onStop connect and disconnect the Google API client.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.util.SphericalUtil;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.utils.Logger;

import java.util.Calendar;

public class StoreDetailsViewPresenterImpl implements StoreDetailsViewPresenter {

    private static final String LOG_TAG = StoreDetailsViewPresenterImpl.class.getName();
    /**
     * Compared case-insensitively against Saturday and Sunday hours only.
     */
    private static final String CLOSED_LABEL = "Closed";

    private Context context;
    /**
     * Stays null if building it throws NullPointerException, and onStart and onStop then do
     * nothing.
     */
    private GoogleApiClient googleApiClient;

    private StoreDetailsView storeDetailsView;
    private StoreDetailsViewImpl.StoreDetailsViewListener storeDetailsViewListener;

    private StoreDTO store;

    public StoreDetailsViewPresenterImpl(final Context context) {
        this.context = context;
        if (this.googleApiClient == null) {
            try {
                this.googleApiClient = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .build();
            } catch (final NullPointerException e) {
                Log.w(LOG_TAG, "Exception while initializing Google API Client");
            }
        }
    }

    @Override
    public void setView(final StoreDetailsView view) {
        this.storeDetailsView = view;
    }

    @Override
    public void bindForStore(StoreDTO store, StoreDetailsViewImpl.StoreDetailsViewListener storeDetailsViewListener) {
        // Both values are kept even for a null store, so later clicks use whatever was bound last.
        this.store = store;
        this.storeDetailsViewListener = storeDetailsViewListener;

        if (store == null) {
            storeDetailsView.showErrorContainer();
        } else {
            // Runs before the helpers below because it sets the raw manager text, which
            // handleStoreDistanceAndManagerNameDisplay then replaces or hides.
            storeDetailsView.displayStoreDetails(store);

            checkIfStoreOffersDelivery(store);

            checkIfStoreAcceptsOnlineOrders(store);

            handleStoreDistanceAndManagerNameDisplay(store);

            handleStoreHoursDisplay(store);
        }
    }

    @Override
    public void onChangeStoreButtonClicked() {
        if (storeDetailsViewListener != null) storeDetailsViewListener.onChangeStoreButtonClicked();
    }

    @Override
    public void onPhoneButtonClicked() {
        // Dereferences store, so bindForStore must have bound a non-null store before a phone or
        // directions click arrives with a listener set.
        if (storeDetailsViewListener != null) storeDetailsViewListener.onCallStoreButtonClicked(store.getPhone());
    }

    @Override
    public void onDirectionsButtonClicked() {
        if (storeDetailsViewListener != null) storeDetailsViewListener.onStoreDirectionsButtonClicked(store.getLatitude(), store.getLongitude());
    }

    @Override
    public void onSelectYourStoreButtonClicked() {
        if (this.storeDetailsViewListener != null) this.storeDetailsViewListener.onSelectYourStoreButtonClicked();
    }

    private void checkIfStoreOffersDelivery(StoreDTO store) {
        if (store.hasStoreDelivery()) {
            storeDetailsView.showDeliveryStatusMessage();
        } else {
            storeDetailsView.hideDeliveryStatusMessage();
        }
    }

    private void checkIfStoreAcceptsOnlineOrders(StoreDTO store) {
        // The mapping is inverted: a store that accepts online orders hides the unsupported-pickup
        // alert.
        if (store.acceptsOnlineOrders()) {
            storeDetailsView.hideUnsupportedPickupStoreAlert();
        } else {
            storeDetailsView.showUnsupportedPickupStoreAlert();
        }
    }

    private void handleStoreDistanceAndManagerNameDisplay(StoreDTO store) {
        // Distance is looked up only when there is a manager name, because the distance text is
        // built together with that name. A null or empty name hides the line.
        if (StringUtils.isNullOrEmpty(store.getManager())) {
            storeDetailsView.hideStoreManagerName();
        } else {
            storeDetailsView.showStoreManagerName(store.getManager());
            getLastKnowLocation(store);
        }
    }

    private void getLastKnowLocation(final StoreDTO store) {
        // Either fine or coarse permission is enough; with neither, the manager-only text stays.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
                Task<Location> task = fusedLocationProviderClient.getLastLocation();
                // Only a success listener is added, so a failed task leaves the manager-only text.
                // The callback captures the store passed in here, not the presenter's current
                // field.
                task.addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        Log.d(LOG_TAG, "Location: " + location);
                        // A null location leaves the manager-only text in place.
                        if (location != null) {
                            // Calculate distance to store and display it.
                            LatLng storeLatLng = new LatLng(store.getLatitude(), store.getLongitude());
                            LatLng lastKnownLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                            double distanceInMeters = SphericalUtil.computeDistanceBetween(storeLatLng, lastKnownLatLng);
                            // Converts meters to miles rounded to one decimal. For example, 5000 m
                            // / 1609.34 = 3.107; times 10 gives 31.07, which rounds to 31, and
                            // dividing by 10 gives 3.1, shown as "3.1".
                            double distanceInMiles = Math.round(distanceInMeters / 1609.34 * 10.0) / 10.0;
                            Log.d(LOG_TAG, "Distance to store: " + distanceInMiles);
                            storeDetailsView.showStoreDistanceAndManagerName(String.valueOf(distanceInMiles), store.getManager());
                        }
                    }
                });
            } catch (IllegalArgumentException e) {
                Logger.logException(LOG_TAG, "IllegalStateException while trying to get last known location", e);
            } catch (NullPointerException e) {
                Logger.logException(LOG_TAG, "NullPointerException while trying to get last known location", e);
            }
        }
    }

    private void handleStoreHoursDisplay(StoreDTO store) {
        // Saturday and Sunday go through the closed-label check. Weekdays only test for empty
        // strings, so any non-empty weekday pair is shown as hours.
        handleWeekendStoreHoursDisplay(store.getSunOpen(), store.getSunClose(), Calendar.SUNDAY);

        if (isStoreOpen(store.getMonOpen(), store.getMonClose())) {
            storeDetailsView.showStoreHours(Calendar.MONDAY, store.getMonOpen(), store.getMonClose());
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(Calendar.MONDAY);
        }

        if (isStoreOpen(store.getTueOpen(), store.getTueClose())) {
            storeDetailsView.showStoreHours(Calendar.TUESDAY, store.getTueOpen(), store.getTueClose());
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(Calendar.TUESDAY);
        }

        if (isStoreOpen(store.getWedOpen(), store.getWedClose())) {
            storeDetailsView.showStoreHours(Calendar.WEDNESDAY, store.getWedOpen(), store.getWedClose());
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(Calendar.WEDNESDAY);
        }

        if (isStoreOpen(store.getThuOpen(), store.getThuClose())) {
            storeDetailsView.showStoreHours(Calendar.THURSDAY, store.getThuOpen(), store.getThuClose());
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(Calendar.THURSDAY);
        }

        if (isStoreOpen(store.getFriOpen(), store.getFriClose())) {
            storeDetailsView.showStoreHours(Calendar.FRIDAY, store.getFriOpen(), store.getFriClose());
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(Calendar.FRIDAY);
        }

        handleWeekendStoreHoursDisplay(store.getSatOpen(), store.getSatClose(), Calendar.SATURDAY);
    }

    private void handleWeekendStoreHoursDisplay(String storeOpen, String storeClose, int dayOfWeek) {
        // If either value matches "closed" in any letter case, the closed message is shown; for
        // example, open "9:00" with close "CLOSED" shows it. Both values must be non-null.
        // Otherwise two non-empty values show as hours, and an empty one shows hours unavailable.
        if (storeOpen.equalsIgnoreCase(CLOSED_LABEL) || storeClose.equalsIgnoreCase(CLOSED_LABEL)) {
            storeDetailsView.showStoreClosedMessage(dayOfWeek);
        } else if (isStoreOpen(storeOpen, storeClose)) {
            storeDetailsView.showStoreHours(dayOfWeek, storeOpen, storeClose);
        } else {
            storeDetailsView.showStoreHoursUnavailableMessage(dayOfWeek);
        }
    }

    /**
     * Checks only that both strings are non-empty, with no comparison against the current time;
     * null arguments throw.
     */
    private boolean isStoreOpen(String openTime, String closeTime) {
        return !openTime.isEmpty() && !closeTime.isEmpty();
    }

    @Override
    public void onStart() {
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

}
