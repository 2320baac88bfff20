/*
 * Builds the store locator's Compose screens: a map with store cards over it, a search bar, a
 * store list, a filter dialog, and fetch progress and error messages. createNavController sets up
 * the outer navigation graph and can open a store page directly. StoreLocator is the locator
 * screen and keeps a second, nested controller for the list and filter overlay. The map, overlay
 * and list all read the shared StoreLocatorViewModel flows (filtered stores, selected store, map
 * move, pickup store) and write user actions back to them, which keeps the views in step. When the
 * Spanish-speaking store flag is on, they take stores from getFilteredStores() instead of the
 * collected flow.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController

import com.evdarex.base.compose.BackNavEffect
import com.evdarex.base.compose.MessageDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.updateWithLifecycle
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.set
import com.evdarex.base.ui.setNull
import com.evdarex.base.ui.viewModel
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreLocatorViewModel
import com.evdarex.storelocator.ui.getMyLocation
import com.evdarex.storelocator.ui.isLocationServicesEnabled
import com.evdarex.storelocator.ui.launchLocationSettings

/**
 * Returns the outer controller so the caller can navigate it. The graph is assembled from three
 * route groups, and startDestination defaults to the "stores" route.
 */
@Composable
fun createNavController(
    topBarActions: @Composable RowScope.() -> Unit = {},
    cartIcon: @Composable () -> Unit = {},
    onPickupStoreChanged: (String) -> Unit = {},
    storeNum: String?,
    isBottomBarHidden: Boolean = false,
    startDestination: String = "stores"
): NavHostController {

    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // The locator routes get this controller so they can open pages on it, such as the
        // full-page filters used in StoreLocator.
        StoreLocatorNav.create(this, navController, topBarActions, onPickupStoreChanged)
        StoreViewNav.create(this, isBottomBarHidden, topBarActions)
        StoreFilterNav.create(this, navController, cartIcon)
    }

    com.evdarex.base.compose.BackNavEffect(navController)

    // With a non-null storeNum, the store page is pushed over the start destination. The call sits
    // in the composable body, so it runs again on each recomposition while storeNum stays
    // non-null.
    storeNum?.let {
        StoreViewNav.open( navController, storeNum )
    }

    return navController
}

/**
 * Locator screen. It has a top bar and a search bar, with map content below. The outer
 * navController is used only to open full-page filters.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StoreLocator(
    navController: NavController,
    viewModel: StoreLocatorViewModel = viewModel { StoreViewModelProvider(it) },
    navigateToStoreView: (Store) -> Unit = {},
    topBarActions: @Composable RowScope.() -> Unit = {},
    onPickupStoreChanged: (String) -> Unit = {}
) {
    // Collected once and shared, so the search bar and the progress area always show the same
    // fetch state.
    val fetchStores by viewModel.fetchStoresFlow.collectAsState()
    // Turns the view model's store callback into a store number for the caller. For example, a
    // null store is reported as "". remember keyed on the callback keeps the same lambda until the
    // caller passes a new one.
    viewModel.pickupStore.onSetStore =
        remember(onPickupStoreChanged) { { store: Store? -> onPickupStoreChanged(store?.storenum ?: "") } }
    // This is a separate controller for the list and filter overlay inside StoreLocatorContent. It
    // is independent of navController.
    val storeNavController = rememberNavController()

    PlusTheme {
        Column(Modifier
            .fillMaxSize()
            .semantics {
                // Exposes Compose test tags as resource ids, so UI automation tools can find these
                // nodes.
                testTagsAsResourceId = true
            },
           verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            StoreLocatorTopBar(topBarActions)
            // A search pops the overlay back stack to its empty start, so any open store list or
            // filter dialog closes and the map shows the new results.
            StoreSearchBar(
                onSubmitInput = {
                    viewModel.showStoresByText(it)
                    storeNavController.popBackStack("empty", inclusive = false)
                },
                onFiltersButtonClicked = {
                    // With the Spanish-speaking store flag on, filters open as a full page on the
                    // outer controller; otherwise as a dialog over the map.
                    if (viewModel.spanishSpeakingStoreFlag.isEnabled()) {
                        StoreFilterNav.open(navController)
                    } else {
                        storeNavController.navigate("store_filters")
                    }
                },
                storesFetch = fetchStores
            )

            // Gets the nested controller, not navController, so the list and filter routes stay
            // local to this screen.
            StoreLocatorContent( viewModel, navigateToStoreView, storeNavController, fetchStores )
        }
    }
}

/**
 * Stacks four layers in the Box: map, overlay, nested routes, progress. Later children draw on top
 * of earlier ones, so the list, dialogs and progress bar cover the map.
 */
@Composable
private fun StoreLocatorContent(
    viewModel: StoreLocatorViewModel,
    navigateToStoreView: (Store) -> Unit,
    navController: NavHostController,
    fetchStores: Fetch<List<Store>?>
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        //Map
        StoreMap( viewModel )

        //Map Overlay
        MapOverlay( viewModel, navigateToStoreView ) {
            // The overlay's list action pushes the list route on the nested controller.
            navController.navigate("store_list")
        }

        // The start route draws nothing, so the map shows through when neither the list nor the
        // filters are open.
        NavHost(navController, startDestination = "empty") {
            //Empty
            composable("empty", content = {})

            //Store list
            composable("store_list") {
                // Dismissing the list pops back to the empty route.
                StoreList( viewModel, navigateToStoreView ) { navController.popBackStack() }
            }

            dialog("store_filters") {
                // Filter states are collected only while the dialog is open. Applying them goes
                // straight to applyStoreFilters.
                val filterEnabledMap by viewModel.filterEnabledMapFlow.collectAsState()
                StoreFilterDialog( filterEnabledMap, viewModel::applyStoreFilters ) {
                    navController.popBackStack()
                }
            }
        }

        //Progress Bar
        FetchProgress( fetchStores ) {
            // This runs during composition whenever the fetch is Idle. Each such recomposition
            // requests the location again and searches for the stores near it.
            LocalContext.current.getMyLocation(false) { viewModel.showStoresByLatLng( it.latitude, it.longitude ) }
        }
    }
}

/**
 * Adapts the view model to the stateless StoreMap. Marker taps and map moves are written to their
 * flows, and those flows feed MapOverlay.
 */
@Composable
fun StoreMap(
    viewModel: StoreLocatorViewModel
) {
    val stores by viewModel.filteredStoresFlow.collectAsState()
    val selectedStore by viewModel.selectedStoreFlow.collectAsState()
    // The flow is collected even when the flag selects viewModel.getFilteredStores(), so its
    // emissions still trigger recomposition. A click on the map clears the selection.
    StoreMap(
        if (viewModel.spanishSpeakingStoreFlag.isEnabled()) viewModel.getFilteredStores() else stores,
        selectedStore,
        onMarkerSelect = viewModel.selectedStoreFlow::set,
        onMapMove = viewModel.mapMoveFlow::set,
        onMapClick = viewModel.selectedStoreFlow::setNull
    )
}

/**
 * Adapts the view model to the stateless MapOverlay. It picks the store list the same way StoreMap
 * does, so the cards match the markers.
 */
@Composable
fun MapOverlay(
    viewModel: StoreLocatorViewModel,
    navigateToStoreView: (Store) -> Unit,
    navigateToStoreList: () -> Unit
) {
    val stores by viewModel.filteredStoresFlow.collectAsState()
    val filteredStores = if (viewModel.spanishSpeakingStoreFlag.isEnabled()) viewModel.getFilteredStores() else stores

    val selectedStore by viewModel.selectedStoreFlow.collectAsState()
    // A non-null location means the map was moved. That shows the search-area button, which does
    // nothing while the value is null.
    val mapLocation by viewModel.mapMoveFlow.collectAsState()
    val currentPickupStore by viewModel.pickupStore.flow.collectAsState()
    // Read during composition because the click lambdas below run outside it and cannot read
    // LocalContext.
    val context = LocalContext.current

    // Nearby search uses the device location. Area search uses the last map-move location. Both
    // fetch through showStoresByLatLng.
    MapOverlay(
        items = filteredStores,
        selectedItem = selectedStore,
        onItemClick = viewModel.selectedStoreFlow::set,
        isSearchAreaShown = mapLocation != null,
        onSearchNearby = {
            context.getMyLocation { viewModel.showStoresByLatLng( it.latitude, it.longitude ) }
        },
        onSearchArea = {
            mapLocation?.let { latLng -> viewModel.showStoresByLatLng(latLng.latitude, latLng.longitude) }
        },
        bottomBarContent = { BottomBar( filteredStores, navigateToStoreList ) }
    ) { store ->

        viewModel.MapOverlayContent(
            store,
            navigateToStoreView,
            currentPickupStore,
            viewModel.spanishSpeakingStoreFlag
        )
    }
}

/**
 * Written as an extension so storeDirections, callStore, pickupStore and pickupButtonState resolve
 * on the view model. The pickup button state comes from comparing this store with the current
 * pickup store.
 */
@Composable
private fun StoreLocatorViewModel.MapOverlayContent(
    store: Store,
    navigateToStoreView: (Store) -> Unit,
    currentPickupStore: Store?,
    spanishSpeakingStoreFlag: SpanishSpeakingStoreFlag
) {
    StoreCard(
        store = store,
        onMapButtonClick = storeDirections::invoke,
        onCallButtonClick = callStore::invoke,
        onPickupStoreClick = pickupStore::set,
        onClick = navigateToStoreView,
        pickupButtonState = pickupButtonState(store, currentPickupStore),
        spanishSpeakingStoreFlag = spanishSpeakingStoreFlag.isEnabled()
    )
}


/**
 * Wraps the stateless BottomBar and adds a location-services check and a link to the system
 * settings.
 */
@Composable
fun BottomBar(
    stores: List<Store>,
    navigateToStoreList: () -> Unit
) {
    val context = LocalContext.current

    // The check runs through updateWithLifecycle with ON_RESUME and true, so its value can change
    // after the user returns from the settings opened below.
    val isLocationEnabled = updateWithLifecycle( Lifecycle.Event.ON_RESUME, true ) {
        context.isLocationServicesEnabled()
    }

    BottomBar( stores, navigateToStoreList, isLocationEnabled ) {
        context.launchLocationSettings()
    }
}


/**
 * Full list view over the map. It picks stores the same way as the map and overlay.
 */
@Composable
fun StoreList(
    viewModel: StoreLocatorViewModel,
    navigateToStoreView: (Store) -> Unit,
    dismissStoreList: () -> Unit
) {
    val stores by viewModel.filteredStoresFlow.collectAsState()
    val filteredStores = if (viewModel.spanishSpeakingStoreFlag.isEnabled()) viewModel.getFilteredStores() else stores

    val currentPickupStore by viewModel.pickupStore.flow.collectAsState()

    // Tapping a row selects that store on the shared flow. Unlike the overlay cards, these cards
    // set isLocationInfoShown.
    StoreList(filteredStores, currentPickupStore, viewModel.selectedStoreFlow::set, dismissStoreList) { store ->
        StoreCard(
            store = store,
            onCallButtonClick = viewModel.callStore::invoke,
            onMapButtonClick = viewModel.storeDirections::invoke,
            onClick = navigateToStoreView,
            onPickupStoreClick = viewModel.pickupStore::set,
            pickupButtonState = viewModel.pickupButtonState(store, currentPickupStore),
            isLocationInfoShown = true,
            spanishSpeakingStoreFlag = viewModel.spanishSpeakingStoreFlag.isEnabled()
        )
    }

    // The key true makes this run once per entry into composition. Leaving the list marks it as
    // hidden again.
    DisposableEffect( true ) {
        viewModel.listIsShownFlow.set( true )
        onDispose { viewModel.listIsShownFlow.set( false ) }
    }
}

/**
 * Maps a fetch state to what appears over the map. Loading shows a bar and NoResults or Error
 * shows a message dialog. Idle runs onIdle, and any other state shows nothing.
 */
@Composable
fun FetchProgress(
    fetchStores: Fetch<List<Store>?>,
    onIdle: @Composable () -> Unit
) {
    // Idle is the only state that calls onIdle. In StoreLocatorContent, that is the path that
    // triggers the first location-based search.
    when( fetchStores ) {
        is Fetch.Loading -> LinearProgressIndicator(
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.secondary
        )
        is Fetch.NoResults -> {
            MessageDialog(stringResource(R.string.no_stores_found_message))
        }
        is Fetch.Error -> {
            MessageDialog( stringResource(R.string.unknown_error_message) )
        }
        is Fetch.Idle -> onIdle()
        else -> Unit
    }
}

/**
 * App bar with an empty title and no navigation icon, so only the caller's actions appear.
 */
@Composable
fun StoreLocatorTopBar( actions: @Composable RowScope.() -> Unit = {} ) {
    TopAppBar(
        title = {},   // no title
        navigationIcon = {},
        actions = actions
    )
}
