/*
 * Runs the store-locator screen: a map, a scrollable store list, a filter panel and a bottom sheet
 * showing one selected store, all sharing the screen by toggling visibility. It implements
 * StoreLocatorView, so StoreLocatorPresenter pushes stores, alerts and progress state in, while
 * user events (search, marker taps, camera gestures, filter and list toggles, pickup-store choice)
 * are forwarded back to the presenter. The visibility of storesFilterView and storesListContainer,
 * plus the storeHoursExpanded flag, together decide whether currentLocationButton, the map mask
 * and the bottom sheet are shown. When started for a result, choosing a pickup store or backing
 * out from the map returns RESULT_OK and finishes.
 */
package com.evdarex.pro;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.mce.sdk.api.MceSdk;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.adapter.StoresListAdapter;
import com.evdarex.pro.app.storelocator.StoreLocatorPresenter;
import com.evdarex.pro.app.storelocator.StoreLocatorView;
import com.evdarex.pro.model.EvdarexStoreMarker;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.StoreFiltersState;
import com.evdarex.pro.model.dictionary.NavigationItemType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.util.Logger;
import com.evdarex.pro.view.SearchInputTextView;
import com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl;
import com.evdarex.pro.view.storelocator.StoreDetailsRowViewImpl_;
import com.evdarex.pro.view.storelocator.StoresFilterView;
import com.evdarex.store.model.StoreDTO;

import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import com.dynatrace.android.callback.Callback;


/**
 * Besides the view contract, the class is its own listener for map readiness, marker taps, camera
 * moves, search input, the store rows and the filter panel, so every one of those callbacks
 * arrives here.
 */
public class StoreLocatorActivity extends BottomNavigationActivity implements StoreLocatorView, OnMapReadyCallback,
        SearchInputTextView.SearchInputTextViewListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveStartedListener,
        StoreDetailsRowViewImpl.StoreDetailsRowViewListener, StoresFilterView.StoresFilterListener {

    /**
     * Tag passed to Logger when geocoder and attribute-update failures are logged.
     */
    public static final String LOG_TAG = StoreLocatorActivity.class.getName();

    /**
     * Assigned through setStoreLocatorPresenter, which also registers it as a lifecycle observer;
     * nearly every user event ends in a call on it.
     */
    public StoreLocatorPresenter storeLocatorPresenter;

    public View coordinatorView;

    public SupportMapFragment mapFragment;

    public RecyclerView storesListRecyclerView;

    public StoresListAdapter storesListAdapter;

    public StoresFilterView storesFilterView;

    public ViewGroup storesListContainer;

    public ViewGroup rootView;

    public FrameLayout rootViewMask;

    public SearchInputTextView searchInputTextView;

    public View selectedStoreBottomSheet;

    public AppCompatButton searchThisAreaButton;

    public AppCompatImageButton currentLocationButton;

    public LinearLayout addressContainer;

    public BottomNavigationView bottomNavigationView;

    /**
     * Built lazily on the first updateSelectedStoreDetails call and reused afterwards.
     */
    public StoreDetailsRowViewImpl selectedStoreView;

    /**
     * Stays null until setupSelectedStoreDetailsBottomSheet runs in initViews, so any method that
     * changes the sheet state relies on initViews having run first.
     */
    public BottomSheetBehavior selectedStoreBottomSheetBehavior;

    /**
     * Set by the store-hours expand and collapse callbacks; the bottom sheet callback reads it to
     * decide whether expanding the sheet should also bring back the map mask.
     */
    public boolean storeHoursExpanded;

    /**
     * Pushed in by the presenter and handed to the adapter and the selected-store row on every
     * bind, so it must be set before stores are shown for rows to reflect login state.
     */
    public boolean isUserLoggedIn;

    /**
     * storeLocatorPresenter must already be assigned, since both presenter calls dereference it;
     * onInitBeans runs before setView hands this activity to the presenter.
     */
    public void initBeans() {
        bottomNavigationViewModel = ApplicationComponentKt.appComponent(this).entryPointBottomNavigationViewModel();
        storeLocatorPresenter.onInitBeans();
        storeLocatorPresenter.setView(this);
    }

    public void initViews() {
        setupActionBar(R.string.title_store_locator, true);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0);
        }

        // The map arrives later through onMapReady, which passes the GoogleMap to the presenter.
        mapFragment.getMapAsync(this);

        searchInputTextView.addListener(this);
        storesFilterView.addListener(this);

        // The sheet behaviour is created here, before the stores list is configured, so the later
        // visibility methods can call setState on it.
        setupSelectedStoreDetailsBottomSheet();
        setupStoresListView();

        // The presenter's onInitViews is not called here; it is driven from
        // onNetworkConnectivityAvailable together with the pickup-store extra.
        validateNetworkConnectivity(coordinatorView);

        ViewCompat.setElevation(searchThisAreaButton, getResources().getDimensionPixelSize(R.dimen.activity_spacing_1_4x));
        currentLocationButton.setElevation(getResources().getDimensionPixelSize(R.dimen.activity_spacing_1_4x));
    }

    /**
     * Only layout and adapter flags are set here; the adapter is attached later by
     * showFilteredStores or showStoresOnMap.
     */
    private void setupStoresListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        storesListRecyclerView.setNestedScrollingEnabled(false);
        storesListRecyclerView.setHasFixedSize(true);
        storesListRecyclerView.setLayoutManager(linearLayoutManager);
        // RecyclerView rejects a change to stable ids once the adapter has registered observers,
        // so this has to happen before the adapter is first attached.
        storesListAdapter.setHasStableIds(true);
    }

    private void setupSelectedStoreDetailsBottomSheet() {
        selectedStoreBottomSheetBehavior = BottomSheetBehavior.from(selectedStoreBottomSheet);
        // Setting the initial state of the BottomSheet
        selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        selectedStoreBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only expanded, collapsed and hidden are handled; dragging, settling and other
                // states leave the mask as it is.
                switch(newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Expanding the sheet restores the mask only when store hours were left
                        // open, so a plain expansion keeps the map uncovered.
                        if(storeHoursExpanded) {
                            showMapMask();
                        }
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                    case BottomSheetBehavior.STATE_HIDDEN:
                        hideMapMask();
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {}
        });
    }

    @Override
    public void setStoreLocatorPresenter(StoreLocatorPresenter storeLocatorPresenter) {
        this.storeLocatorPresenter = storeLocatorPresenter;
        // The cast requires the presenter instance to implement LifecycleObserver; any other
        // implementation throws ClassCastException here.
        getLifecycle().addObserver((LifecycleObserver) this.storeLocatorPresenter);
    }

    @Override
    public void onResume() {
        // Each lifecycle method calls Callback before super; keep that order the
        // same in all of them.
        Callback.onResume(this);
        super.onResume();
        // The bottom navigation is rebuilt on every resume when its view is present, and the cart
        // indicator is refreshed each time.
        if (bottomNavigationView != null) {
            setupBottomNavigation(bottomNavigationView);
        }
        checkCartStatusIndicator();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    public void expandSelectedStoreBottomSheet() {
        // While the list is open the sheet is hidden instead of expanded, so it never covers the
        // list.
        if(storesListContainer.getVisibility() == View.VISIBLE) {
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void displayAlertWhenNoStoresAreFoundAfterApplyingFilters() {
        // Dialogs are only shown while the activity is not finishing, because showing one on a
        // finishing activity can fail.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.store_error_no_stores_due_to_filtering));
            builder.setPositiveButton(R.string.ok,
                    getListenerForStoreAlertOkButton(R.string.analytics_event_store_search_no_results_on_filter_ok));
            builder.setNegativeButton(R.string.adjust_filters, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (analytics != null) {
                        analytics.logEvent(getString(R.string.analytics_event_store_search_no_results_on_filter_adjust_filters));
                    }
                    // Adjust Filters logs its event and then reopens the filter panel exactly as
                    // the filter button would.
                    onFilterButtonClicked(true);
                }
            }).create().show();
        }
        // This error event is logged whether or not the dialog was shown.
        analytics.logEvent(getString(R.string.analytics_event_store_search_filter_error));
    }

    @Override
    public void displayGecodingErrorAlert(String error) {
        // The user always sees the generic service message; the geocoder's own text is only
        // logged.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.store_locator_service_error));
            builder.setPositiveButton(R.string.ok,
                    getListenerForStoreAlertOkButton(R.string.analytics_event_store_search_no_results_ok)).create().show();
        }
        // error must be non-null; an empty string shows the alert but skips logging.
        if (!error.isEmpty()) {
            String errorMessage = "Geocoder returned an error: " + error;
            Logger.logException(LOG_TAG, errorMessage, new Exception(errorMessage));
        }
    }

    @Override
    public void displayLocationDisabledErrorAlert() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.error_message_location_not_enabled));
            // Cancel only dismisses; the positive button opens the main system settings screen
            // rather than a location-specific page.
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // no-op. just dismiss the dialog
                }
            });
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // send user to main settings activity
                    Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(settingsIntent);
                }
            });
            builder.create().show();
        }
    }

    @Override
    public void displayLocationNotAvailableErrorAlert() {
        // Snackbars are attached to coordinatorView and are shown without the isFinishing check
        // the dialogs use.
        getErrorSnackbar(coordinatorView, R.string.error_message_location_not_detected).show();
    }

    @Override
    public void displayNetworkConnectivityErrorAlert() {
        getErrorSnackbar(coordinatorView, R.string.error_message_no_network_connectivity).show();
    }

    @Override
    public void displayNoStoresFoundAlert() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.store_error_no_stores_in_your_area));
            builder.setPositiveButton(R.string.ok,
                    getListenerForStoreAlertOkButton(R.string.analytics_event_store_search_no_results_ok)).create().show();
        }
        analytics.logEvent(getString(R.string.analytics_event_store_search_results_error));
    }

    @Override
    public NavigationItemType getNavigationItemTypeForScreen() {
        return NavigationItemType.STORES;
    }

    @Override
    public void updateWCAAttributes(List<Attribute> attributes) {
        // A JSONException from the queued attributes client is logged and swallowed, so a failed
        // update does not reach the caller.
        try {
            MceSdk.getQueuedAttributesClient().updateUserAttributes(this, attributes);
        } catch (JSONException e) {
            Logger.logException(LOG_TAG, "JSON Exception while trying to update WCA attributes", e);
        }
    }

    /**
     * Has no override annotation; it just forwards the tap to the presenter.
     */
    public void currentLocationButtonClicked() {
        storeLocatorPresenter.onCurrentLocationButtonClicked();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.analytics_screen_name_store_locator);
    }

    @Override
    public void hideStoresFilterButton() {
        searchInputTextView.toggleFilterButtonVisibility(false);
    }

    @Override
    public void hideStoresListButton() {
        searchInputTextView.toggleListButtonVisibility(false);
    }

    @Override
    public void markStoreAsPickupStore(Store previouslySelectedStoreObject, List<StoreDTO> storeItems, boolean isStoreObjectSelected, Store newlySelectedStoreObject) {
        // With no previously selected store, neither the list is refreshed nor a result returned.
        if (previouslySelectedStoreObject == null) {
            // do nothing if user hasn't selected a Store from the Stores list
            return;
        }

        // The whole list is re-bound and fully redrawn so every row reflects the new pickup
        // selection.
        storesListAdapter.setData(storeItems, this, isUserLoggedIn, isStoreObjectSelected);
        storesListAdapter.notifyDataSetChanged();

        // If getCallingActivity() != null result has to be set before finishing the activity or the result won't be received
        // in the calling activity
        if (getCallingActivity() != null) {
            Intent intent = new Intent();
            // The newly selected Store itself travels as the extra, so its type must be Parcelable
            // or Serializable for this putExtra overload to compile.
            intent.putExtra("com.evdarex.pro.PREVIOUS_SELECTED_PICKUP_STORE_NUMBER", newlySelectedStoreObject);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onApplyFiltersButtonClicked(StoreFiltersState storeFiltersState) {
        // The presenter gets the filter state before the analytics event, which records the
        // selected store types as their list toString.
        storeLocatorPresenter.onApplyFilterButtonClicked(storeFiltersState);
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put(getString(R.string.analytics_event_store_search_filter_type), storeFiltersState.getStoreTypesToDisplay().toString());
        analytics.logEvent(getString(R.string.analytics_event_store_search_filter), stringHashMap);
    }

    @Override
    public void onBackPressed() {
        // Back closes the innermost layer first: the filter panel, then the list, and only then
        // the screen.
        if (storesFilterView.getVisibility() == View.VISIBLE && searchInputTextView != null) {
            // show search input in edit mode when user presses back button while the filter view is visible on screen
            searchInputTextView.toggleFilterMode(false);
            // Leaving filters with an empty result list re-shows the no-stores alert instead of
            // leaving a blank map.
            if (storesListAdapter.getItemCount() == 0) {
                displayNoStoresFoundAlert();
            }
        } else if (storesListContainer.getVisibility() == View.VISIBLE && searchInputTextView != null) {
            // The list is closed through the search input's own toggle so its list button state
            // stays in step.
            searchInputTextView.toggleListView();
        } else {
            // When getCallingActivity() is not null, it means this activity was started using startActivityForResult();
            // In this case, return to previous screen when back button is pressed.
            if (getCallingActivity() != null) {
                // The result carries no store extra, so the caller gets RESULT_OK with nothing
                // selected.
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCallStoreButtonClicked(String phoneNumber) {
        analytics.logEvent(getString(R.string.analytics_event_call_store));
        openDialIntent(phoneNumber);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only user gestures offer "Search this area"; camera moves started by the app or by
        // animations leave the button alone.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            toggleSearchThisAreaButtonVisibility(true);
        }
    }

    @Override
    public void onChangeStoreButtonClicked() {
        analytics.logEvent(getString(R.string.analytics_event_change_store));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        // The boolean returned by setupCartStatusIndicator decides whether the menu is displayed.
        return setupCartStatusIndicator(menu);
    }

    @Override
    public void onFilterButtonClicked(boolean isOpening) {
        // A null filter view makes both branches a no-op.
        if (storesFilterView != null && isOpening) {
            if (analytics != null) {
                analytics.logEvent(getString(R.string.analytics_event_store_locator_filter_view));
            }
            hideKeyboard();

            // Opening the filter hides the location button and the sheet so the panel is the only
            // overlay.
            currentLocationButton.setVisibility(View.GONE);
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            storesFilterView.setVisibility(View.VISIBLE);
        } else if (storesFilterView != null) {
            if (analytics != null) {
                analytics.logEvent(getString(R.string.analytics_event_store_locator_close_filter_view));
            }
            storesFilterView.setVisibility(View.GONE);
            // When closing with an empty list, the sheet stays hidden because there is no store to
            // show; with stores and the list closed, the sheet returns collapsed; with the list
            // open, both views are left unchanged.
            if (storesListAdapter.getItemCount() == 0) {
                // no need to check if storesListContainer is visible or not if the list does not have any items
                currentLocationButton.setVisibility(View.VISIBLE);
                selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else if (storesListContainer != null && storesListContainer.getVisibility() == View.GONE) {
                // Do not show these views if stores list is open
                currentLocationButton.setVisibility(View.VISIBLE);
                selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    @Override
    public void onListButtonClicked() {
        // Branch order matters: a closed list always opens first, and only then is the list size
        // checked. Example: list open with 0 items takes the second branch and hides the sheet;
        // list open with 5 items takes the third and collapses it.
        if (storesListContainer != null && storesListContainer.getVisibility() == View.GONE) {
            if (analytics != null) {
                analytics.logEvent(getString(R.string.analytics_event_store_search_list));
            }
            currentLocationButton.setVisibility(View.GONE);
            // The "Search this area" button is hidden while the list is open, and
            // onListButtonClicked never re-shows it; only a later camera gesture does.
            searchThisAreaButton.setVisibility(View.GONE);

            // Do not show these views if stores list is open
            storesListContainer.setVisibility(View.VISIBLE);
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (storesListAdapter != null && storesListAdapter.getItemCount() == 0) {
            if (analytics != null) {
                analytics.logEvent(getString(R.string.analytics_event_store_locator_close_list_view));
                analytics.logEvent(getString(R.string.analytics_event_store_search_map));
            }
            currentLocationButton.setVisibility(View.VISIBLE);
            storesListContainer.setVisibility(View.GONE);
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (storesListContainer != null && storesListContainer.getVisibility() == View.VISIBLE) {
            if (analytics != null) {
                analytics.logEvent(getString(R.string.analytics_event_store_locator_close_list_view));
                analytics.logEvent(getString(R.string.analytics_event_store_search_map));
            }
            currentLocationButton.setVisibility(View.VISIBLE);
            storesListContainer.setVisibility(View.GONE);
            selectedStoreBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        storeLocatorPresenter.onMapReady(googleMap);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // set "Search this area" button to Invisible when user selects a marker
        // Google Maps fires a CameraMove event immediately after the user has tapped a marker we have to
        // remove the "Search this area" button
        toggleSearchThisAreaButtonVisibility(false);
        // Returning true here stops the map's default marker handling, such as centring the camera
        // and showing an info window.
        return storeLocatorPresenter.onMarkerClicked(marker);
    }

    @Override
    public void onNetworkConnectivityAvailable() {
        super.onNetworkConnectivityAvailable();
        // The extra is null when the caller supplied no store number; the presenter receives it as
        // is.
        String selectedPickupStoreNumber = getIntent().getStringExtra("com.evdarex.pro.SELECTED_PICKUP_STORE_NUMBER");
        storeLocatorPresenter.onInitViews(selectedPickupStoreNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        storeLocatorPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStoreDirectionsButtonClicked(double latitude, double longitude) {
        analytics.logEvent(getString(R.string.analytics_event_store_directions));
        // Opens an external maps intent for the store coordinates after logging the event.
        openMapsIntentForCoordinates(latitude, longitude);
    }

    @Override
    public void onStoreHoursCollapsed() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put(getString(R.string.analytics_param_store_hours_action), getString(R.string.analytics_param_value_closed));
        analytics.logEvent(getString(R.string.analytics_event_store_hours), stringHashMap);
        // The flag is updated before the mask changes so a later sheet state change sees the
        // current value.
        storeHoursExpanded = false;
        hideMapMask();
    }

    @Override
    public void onStoreHoursExpanded() {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put(getString(R.string.analytics_param_store_hours_action), getString(R.string.analytics_param_value_opened));
        analytics.logEvent(getString(R.string.analytics_event_store_hours), stringHashMap);
        storeHoursExpanded = true;
        showMapMask();
    }

    /**
     * The location button is hidden under the mask so it cannot be tapped through it.
     */
    private void showMapMask() {
        rootViewMask.setVisibility(View.VISIBLE);
        currentLocationButton.setVisibility(View.GONE);
    }

    /**
     * The location button reappears only when both the filter panel and the list are gone; if
     * either is visible it is hidden, and in any other case, such as a null view, it is left
     * untouched.
     */
    private void hideMapMask() {
        rootViewMask.setVisibility(View.GONE);
        if (storesFilterView != null && storesFilterView.getVisibility() == View.GONE
                && storesListContainer != null && storesListContainer.getVisibility() == View.GONE) {
            currentLocationButton.setVisibility(View.VISIBLE);
        } else if ((storesFilterView != null && storesFilterView.getVisibility() == View.VISIBLE)
                || (storesListContainer != null && storesListContainer.getVisibility() == View.VISIBLE)) {
            currentLocationButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStoreSelected(String storeNumber) {
        storeLocatorPresenter.onStoreSelected(storeNumber);
    }

    @Override
    public void onStoreSelectedAsPickupStore(StoreDTO storeWrapper) {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_select_store));
            // The user property is always set to the string "true" on every selection.
            analytics.setUserProperty("multiple_stores", String.valueOf(true));
        }
        storeLocatorPresenter.onStoreSelectedAsPickupStore(storeWrapper);
    }

    @Override
    public void onUserInputSubmitted(String searchTerm) {
        if (analytics != null) {
            HashMap<String, String> values = new HashMap<>();
            // The raw search term is logged as "search_term" before the presenter starts the
            // search.
            values.put("search_term", searchTerm);
            analytics.logEvent(getString(R.string.analytics_event_store_search), values);
        }
        storeLocatorPresenter.onUserInputSubmitted(searchTerm);
    }

    public void searchThisAreaButtonClicked() {
        storeLocatorPresenter.onSearchThisAreaButtonClicked();
    }

    @Override
    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    @Override
    public void showFilteredStores(List<StoreDTO> storeItems, EvdarexStoreMarker closestMarker, boolean isStoreObjectSelected) {
        // setData runs before setAdapter, so the re-attached adapter starts with the new rows;
        // closestMarker is not used here.
        storesListAdapter.setData(storeItems, this, isUserLoggedIn, isStoreObjectSelected);
        storesListRecyclerView.setAdapter(storesListAdapter);
    }

    @Override
    public void showGenericErrorAlert(ServiceError error) {
        // The progress dialog is dismissed first so the error is not hidden behind it; the dialog
        // is built even when finishing but only shown otherwise.
        hideProgressDialog();
        Dialog dialog = getAlertForServiceError(error, null, null);

        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void showProgressDialogForFetchingStores() {
        if (isFinishing()) {
            return;
        }
        // An already showing dialog is reused with a new message instead of stacking a second one.
        // Example: the getting-location dialog is still up, so its text simply changes to the
        // getting-stores message.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.progress_message_getting_stores));
        } else {
            progressDialog = ProgressDialog.show(this, getString(R.string.please_wait),
                    getString(R.string.progress_message_getting_stores));
        }
    }

    @Override
    public void showProgressDialogForGettingLocation() {
        if (isFinishing()) {
            return;
        }
        // Unlike the store variant, this always creates a new dialog and replaces the stored
        // reference.
        progressDialog = ProgressDialog.show(this, getString(R.string.please_wait), getString(R.string.progress_message_getting_location));
    }

    @Override
    public void showSelectedStoreOnMap(StoreDTO selectedStoreWrapper, StoreFiltersState storeFilterObject) {
        // Only the filter panel state is applied here; the store argument itself is not shown by
        // this method.
        storesFilterView.setStoreFiltersState(storeFilterObject);
    }

    @Override
    public void showStoresFilterButton() {
        searchInputTextView.toggleFilterButtonVisibility(true);
    }

    @Override
    public void showStoresListButton() {
        searchInputTextView.toggleListButtonVisibility(true);
    }

    @Override
    public void showStoresOnMap(List<StoreDTO> storeItems, StoreFiltersState storeFilterObject) {
        storesFilterView.setStoreFiltersState(storeFilterObject);
        // The selection flag comes from the filter: true only when a filter exists and it shows
        // only spray equipment and maintenance stores. Example: a null filter passes false.
        storesListAdapter.setData(storeItems, this, isUserLoggedIn, storeFilterObject != null && storeFilterObject.showOnlySprayEquipmentAndMaintenanceStores());
        storesListRecyclerView.setAdapter(storesListAdapter);
    }

    @Override
    public void toggleFilterMode(boolean isInFilterMode) {
        if (searchInputTextView != null) {
            searchInputTextView.toggleFilterMode(isInFilterMode);
        }
    }

    @Override
    public void toggleSearchThisAreaButtonVisibility(boolean shouldShowButton) {
        // Showing is skipped if the button is already visible and hiding is skipped if it is not,
        // so repeated calls do not restart the fade.
        if (shouldShowButton && searchThisAreaButton.getVisibility() != View.VISIBLE) {
            searchThisAreaButton.animate().alpha(1.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Alpha is reset to 0 before the view becomes visible so it fades in from
                    // fully transparent to opaque instead of flashing.
                    searchThisAreaButton.setAlpha(0.0f);
                    searchThisAreaButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // no-op
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // no-op
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // no-op
                }
            });
        } else if (!shouldShowButton && searchThisAreaButton.getVisibility() == View.VISIBLE) {
            // The view stays visible during the fade-out and becomes GONE only when the animation
            // ends.
            searchThisAreaButton.animate().alpha(0.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    searchThisAreaButton.setAlpha(1.0f);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    searchThisAreaButton.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // no-op
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // no-op
                }
            });
        }
    }

    @Override
    public void toggleSprayEquipmentFilterButton(boolean shouldShowAsSelected) {
        storesFilterView.toggleSprayEquipmentFilterButton(shouldShowAsSelected);
    }

    @Override
    public void toggleStoresListView() {
        if (searchInputTextView != null) {
            searchInputTextView.toggleListView();
        }
    }

    @Override
    public void updateSelectedStoreDetails(StoreDTO storeItem, boolean isStoreSelected) {
        // The row view is built once and then re-bound on every later update.
        if (selectedStoreView == null) {
            selectedStoreView = StoreDetailsRowViewImpl_.build(this);
        }
        // A null store clears the cached row instead of binding it.
        if (storeItem == null) {
            // If StoreDTO is null then clear any previously cached values
            selectedStoreView.resetViews();
        } else {
            selectedStoreView.bind(storeItem, this, true, isUserLoggedIn, isStoreSelected);
        }
    }

    /**
     * analyticsEvent is a string resource id resolved only when the button is tapped; dismissing
     * the alert also restores both the filter and list buttons on the search input.
     */
    private DialogInterface.OnClickListener getListenerForStoreAlertOkButton(final int analyticsEvent) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (analytics != null) {
                    analytics.logEvent(getString(analyticsEvent));
                }
                if (searchInputTextView != null) {
                    searchInputTextView.toggleFilterButtonVisibility(true);
                    searchInputTextView.toggleListButtonVisibility(true);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Same hook-before-super order as onResume; nothing else is added to creation here.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Hook runs before the base class tears the activity down.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Hook before super, matching the other lifecycle overrides.
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Hook before super, matching the other lifecycle overrides.
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        // Hook before super, matching the other lifecycle overrides.
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Hook before super, matching the other lifecycle overrides.
        Callback.onRestart(this);
        super.onRestart();
    }
}
