/*
 * Drives the address search screen. On init it looks up the device's last known location and
 * reverse geocodes it into an address, then loads and shows the saved search history. After that
 * it answers typing, submits and taps by asking the repository for suggestions or place details
 * and telling the view which sections to show or hide. Results come back through asynchronous
 * location and repository callbacks, which update the shared history wrapper and the view. The
 * view and repository must be set before onInitViews or any user event, because most paths use
 * both without a null check.
 */
package com.evdarex.pro.app.address;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.evdarex.location.model.GoogleServiceType;
import com.evdarex.pro.R;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.address.CurrentAddressAndAddressSearchHistoryWrapper;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.address.AddressRepository;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.utils.Logger;

import java.util.List;

/**
 * Class that handles address fetch, display and selection
 */
public class AddressSearchPresenterImpl implements AddressSearchPresenter {

    private static final String LOG_TAG = AddressSearchPresenterImpl.class.getName();

    /**
     * Used for the location client, the location permission checks and reading the maps API key
     * string resource.
     */
    private Context context;
    private AddressSearchView addressSearchView;
    private AddressRepository addressRepository;

    private FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Holds the current-location address together with search history; replaced by the
     * repository's copy on init, and created on demand by the location paths when still null.
     */
    private CurrentAddressAndAddressSearchHistoryWrapper currentAddressAndLocationHistory;
    /**
     * Set by onInitViews and passed unchanged to each navigation to the confirmation screen.
     */
    private String orderId;

    /**
     * Latest raw search text, kept even when null or empty, so a later suggestion selection can
     * save what the user typed.
     */
    private CharSequence searchInput;

    public AddressSearchPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setAddressSearchView(AddressSearchView addressSearchView) {
        this.addressSearchView = addressSearchView;
    }

    @Override
    public void setCurrentAddressAndAddressSearchHistory(CurrentAddressAndAddressSearchHistoryWrapper wrapper) {
        this.currentAddressAndLocationHistory = wrapper;
    }

    @Override
    public void onInitViews(String orderId) {
        this.orderId = orderId;
        // The location result arrives later through a callback, while the history is loaded and
        // shown synchronously right after this call.
        fetchAndDisplayAddressForCurrentLocation();
        fetchAndDisplayAddressSearchHistory();
    }

    private void fetchAndDisplayAddressForCurrentLocation() {

        // A NullPointerException here is swallowed and the field keeps its earlier value, so the
        // null check below can route to the no-location branch.
        try {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        } catch (NullPointerException npe) {
        }

        // Either fine or coarse permission is enough; getLastLocation is only called when at least
        // one is granted.
        if (fusedLocationProviderClient != null &&
                (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            Log.d(LOG_TAG, "Obtained current location: " + location);
                            // The last known location can be null, for example when none is
                            // cached, and then the current-location row stays hidden.
                            if (location != null) {
                                fetchLocationByCoordinates(location);
                            } else {
                                //Leave the current location view hidden.
                                addressSearchView.hideCurrentLocationAddresss();
                            }
                        }
                    });
        } else {
            Log.d(LOG_TAG, "No location permissions available");
            // Creates the wrapper if needed so the current-location address can be cleared
            // explicitly while any history is kept.
            if (currentAddressAndLocationHistory == null) {
                currentAddressAndLocationHistory = new CurrentAddressAndAddressSearchHistoryWrapper();
            }
            currentAddressAndLocationHistory.setCurrentLocationAddress(null);
            addressSearchView.hideCurrentLocationAddresss();
        }
    }

    private void fetchLocationByCoordinates(Location location) {
        // Reverse geocodes latitude and longitude with the maps API key; success stores and shows
        // the address, failure clears only that address and hides its row.
        addressRepository.fetchAddressDetailsByGeocode(location.getLatitude(), location.getLongitude(),
                context.getString(R.string.maps_api_key), new AddressRepository.AddressDetailsCallback() {
                    @Override
                    public void onAddressDetailsAvailable(Address address) {
                        if (currentAddressAndLocationHistory == null) {
                            currentAddressAndLocationHistory = new CurrentAddressAndAddressSearchHistoryWrapper();
                        }
                        currentAddressAndLocationHistory.setCurrentLocationAddress(address);
                        addressSearchView.showAddressForCurrentLocation(address);
                    }

                    @Override
                    public void onFailure(ServiceError error) {
                        Logger.logException(LOG_TAG, "Could not get address for current location", error.getException());

                        if (currentAddressAndLocationHistory == null) {
                            currentAddressAndLocationHistory = new CurrentAddressAndAddressSearchHistoryWrapper();
                        }
                        //Set address to null to ensure view for current location is cleared (without clearing whole history)
                        currentAddressAndLocationHistory.setCurrentLocationAddress(null);
                        addressSearchView.hideCurrentLocationAddresss();
                    }
                });
    }

    /**
     * Replaces the wrapper with the repository's stored history; a null result is displayed the
     * same way as an empty history.
     */
    private void fetchAndDisplayAddressSearchHistory() {
        currentAddressAndLocationHistory = addressRepository.getAddressSearchHistory();
        displayAddressSearchHistory();
    }

    private void displayAddressSearchHistory() {
        // Exactly one of the history section and the search instructions ends up visible,
        // depending on whether the wrapper reports history available.
        if (currentAddressAndLocationHistory != null && currentAddressAndLocationHistory.isSearchHistoryAvailable()) {
            addressSearchView.showAddressSearchHistory(currentAddressAndLocationHistory.getPreviouslySelectedAddresses(),
                    currentAddressAndLocationHistory.getPreviouslySearchedTerms());
            addressSearchView.hideSearchInstructions();
        } else {
            addressSearchView.hideAddressSearchHistory();
            addressSearchView.showSearchInstructions();
        }
    }

    @Override
    public void setAddressRepository(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
        // Every repository assignment also switches it to production Google services.
        this.addressRepository.setGoogleServiceType(GoogleServiceType.PROD_SERVICES);
    }

    @Override
    public void onAddressSearchSubmitted(CharSequence query) {
        // Null or empty submits are ignored; otherwise the term is saved to history before
        // suggestions are fetched.
        if (query != null && query.length() != 0) {
            addressRepository.saveAddressSearchTerm(query.toString());
            fetchAddressSuggestions(query);
        }
    }

    @Override
    public void onAddressSearchInputChanged(CharSequence query) {
        // Stored before the empty check, so clearing the field also clears what
        // onSuggestedAddressSelected would save.
        searchInput = query;
        if (query != null && query.length() != 0) {
            fetchAddressSuggestions(query);
        }
    }

    @Override
    public void onAddressSearchInputCleared() {
    }

    @Override
    public void onSearchViewExpanded() {

    }

    @Override
    public void onSearchViewCollapsed() {
        // Restores the default screen: suggestions and the no-results message go away, the
        // current-location row comes back only if an address was resolved, and history or
        // instructions are shown.
        addressSearchView.hideAddressSuggestions();
        addressSearchView.hideNoSearchResultsMessage();
        if (currentAddressAndLocationHistory != null && currentAddressAndLocationHistory.getCurrentLocationAddress() != null) {
            addressSearchView.showAddressForCurrentLocation(currentAddressAndLocationHistory.getCurrentLocationAddress());
        }
        displayAddressSearchHistory();
    }

    @Override
    public void clearSearchHistory() {
        // Clears both the in-memory wrapper and the persisted history; the view switches to
        // instructions only when a repository is set.
        if (currentAddressAndLocationHistory != null) {
            currentAddressAndLocationHistory.clearHistory();
        }
        if (addressRepository != null) {
            addressRepository.clearAddressSearchHistory();
            addressSearchView.showSearchInstructions();
        }
    }

    @Override
    public void onCurrentLocationSelected(Address currentLocation) {
        addressSearchView.navigateToAddressConfirmationActivityWithAddress(currentLocation, orderId);
    }

    @Override
    public void onPreviouslySelectedAddressClicked(Address previouslySelectedAddress) {
        // Stamps the current time and hands the address to the repository before navigating, so
        // the stored copy carries the new access time.
        previouslySelectedAddress.setLastAccessedTimestamp(System.currentTimeMillis());
        addressRepository.updatePreviouslySelectedAddress(previouslySelectedAddress);
        addressSearchView.navigateToAddressConfirmationActivityWithAddress(previouslySelectedAddress, orderId);
    }

    @Override
    public void onPreviouslySearchedTermClicked(String previouslySearchedTerm) {
        // Only fills the search field; nothing is saved or fetched here.
        addressSearchView.populateSearchView(previouslySearchedTerm);
    }

    @Override
    public void onSuggestedAddressSelected(String addressPlaceId) {

        // Saves the typed text, not the chosen suggestion: typing "12 Ma" and picking a suggestion
        // records "12 Ma". Nothing is saved when the field is empty.
        if (searchInput != null && searchInput.length() > 0) {
            addressRepository.saveAddressSearchTerm(searchInput.toString());
        }

        //Show progress for retrieving address details from the backend
        addressSearchView.showProgressDialogForServiceCalls();
        // The progress dialog shown above covers this request and is hidden in both callbacks,
        // before navigating or before showing the error.
        addressRepository.fetchAddressDetailsByPlaceId(addressPlaceId, context.getString(R.string.maps_api_key),
                new AddressRepository.AddressDetailsCallback() {
                    @Override
                    public void onAddressDetailsAvailable(Address address) {
                        Log.d(LOG_TAG, "Address details returned: " + address);
                        addressSearchView.hideProgressDialogForServiceCalls();
                        addressSearchView.navigateToAddressConfirmationActivityWithAddress(address, orderId);
                    }

                    @Override
                    public void onFailure(ServiceError error) {
                        addressSearchView.hideProgressDialogForServiceCalls();
                        addressSearchView.showServiceErrorForFetchingAddressDetails(error);
                        Logger.logException(LOG_TAG, "Exception while trying to get place details", error.getException());
                    }
                });
    }

    @Override
    public void onDeliveryRequestedForUnknownAddress() {
        // Skips address lookup entirely and sends the confirmation screen an empty address for
        // this order.
        addressSearchView.navigateToAddressConfirmationActivityWithEmptyAddressForDeliveryRequest(orderId);
    }

    private void fetchAddressSuggestions(CharSequence query) {
        // Each fetch increments the idling counter once and each callback decrements it once, so
        // both success and failure keep it balanced.
        EspressoIdlingResource.increment();
        addressSearchView.showProgressBar();

        addressRepository.fetchAddressSuggestions(query.toString(), context.getString(R.string.maps_api_key), new AddressRepository.AddressSuggestionsCallback() {

            @Override
            public void onAddressSuggestionsAvailable(List<Address> addressSuggestions) {
                EspressoIdlingResource.decrement();
                addressSearchView.hideProgressBar();
                // Empty results hide every other section and show only the no-results message;
                // non-empty results hide the same sections and show only the suggestions.
                if (addressSuggestions.isEmpty()) {
                    Log.d(LOG_TAG, "No suggestions were returned");
                    addressSearchView.hideSearchInstructions();
                    addressSearchView.hideCurrentLocationAddresss();
                    addressSearchView.hideAddressSearchHistory();
                    addressSearchView.hideAddressSuggestions();
                    addressSearchView.showNoSearchResultsMessage();
                } else {
                    addressSearchView.hideNoSearchResultsMessage();
                    addressSearchView.hideCurrentLocationAddresss();
                    addressSearchView.hideAddressSearchHistory();
                    addressSearchView.hideSearchInstructions();
                    addressSearchView.showAddressSuggestions(addressSuggestions);
                }
            }

            @Override
            public void onFailure(ServiceError error) {
                // Failure only stops the progress bar and logs the error; the sections on screen
                // are left as they were.
                EspressoIdlingResource.decrement();
                addressSearchView.hideProgressBar();
                Logger.logException(LOG_TAG, "Exception while trying to get address suggestions", error.getException());
            }
        });
    }
}
