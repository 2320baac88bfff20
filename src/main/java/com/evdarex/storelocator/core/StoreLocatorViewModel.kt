/*
 * Drives a store-locator screen. Text or coordinate searches stream into fetchStoresFlow, and each
 * Results list is saved unfiltered and then passed through type and language filters into
 * filteredStoresFlow. Every filtered list re-picks the selected store when the current one is
 * missing, and any change of selection switches from list to map. Filter changes re-run the same
 * filtering on the saved list without a new fetch. Collectors attached by alsoCollect run in
 * viewModelScope and feed one flow into the next.
 */
package com.evdarex.storelocator.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.alsoCollect
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class StoreLocatorViewModel @Inject constructor(
    private val analyticsUsecase: UiAnalytics,
    val callStore: CallStoreUsecase,
    val storeDirections: StoreDirectionsUsecase,
    private val fetchStoresByTextUsecase: FetchStoresByTextUsecase,
    private val fetchStoresByLatLngUsecase: FetchStoresByLatLngUsecase,
    val pickupStore: PickupStore,
    private val getStoreByNumberUsecase: GetStoreByNumberUsecase,
    val spanishSpeakingStoreFlag: SpanishSpeakingStoreFlag,
    private val selectedStoreFiltersProvider: SelectedStoreFiltersProvider,
) : ViewModel() {

    /**
     * Loading the pickup store runs in a coroutine, so resetting the saved filters does not wait
     * for it.
     */
    init {
        viewModelScope.launch {
            pickupStore.load()
        }
        selectedStoreFiltersProvider.reset()
    }

    /**
     * Holds the last fetched list before filtering, so filter changes and getFilteredStores can
     * re-filter it; it stays empty until the first Results arrive.
     */
    private var _unfilteredStores = emptyList<Store>()

    val fetchStoresFlow: MutableStateFlow<Fetch<List<Store>>> = MutableStateFlow<Fetch<List<Store>>>(Fetch.Idle).alsoCollect(viewModelScope) {
        // Idle and other non-result states are skipped, so the lists already shown stay in place.
        if (it !is Fetch.Results<List<Store>>) return@alsoCollect

        _unfilteredStores = it.results
        // New results pass through the current type and language filters before they are shown.
        filteredStoresFlow.emit(
            filterByLanguages(
                stores = filterByTypes(
                    stores = _unfilteredStores,
                    filterFromStates = filterEnabledMapFlow.value,
                ),
                filterFromStates = filterEnabledMapFlow.value,
                spanishSpeakingStoreFlag.isEnabled()
            )
        )

        // Each new result set pushes null to mapMoveFlow.
        mapMoveFlow.emit(null)
    }

    val listIsShownFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(false).alsoCollect(viewModelScope) {
            // Logs a page-load event for the list when true and for the map when false; StateFlow
            // drops an equal value, so setting the same mode again logs nothing.
            if (it) analyticsUsecase.logEvent(
                "store_search_list", mapOf("interaction_type" to "pageLoad")
            ) else analyticsUsecase.logEvent(
                "store_search_map", mapOf("interaction_type" to "pageLoad")
            )
        }

    val selectedStoreFlow: MutableStateFlow<Store?> =
        MutableStateFlow<Store?>(null).alsoCollect(viewModelScope) {
            // Any selection change, including null, hides the list.
            listIsShownFlow.value = false
        }

    val filteredStoresFlow =
        MutableStateFlow(emptyList<Store>()).alsoCollect(viewModelScope) {
            setSelectedStore(it)
        }

    /**
     * Starts from the default filter map for the current Spanish-speaking flag.
     */
    val filterEnabledMapFlow =
        MutableStateFlow(
            StoreTypeFilter.defaultMap(spanishSpeakingStoreFlag.isEnabled())
        ).alsoCollect(viewModelScope) {
            filteredStoresFlow.emit(
                filterByLanguages(
                    stores = filterByTypes(
                        stores = _unfilteredStores,
                        filterFromStates = it,
                    ),
                    filterFromStates = it,
                    spanishSpeakingStoreFlag.isEnabled()
                )
            )
        }

    val hoursIsShownFlow = MutableStateFlow(false).alsoCollect(viewModelScope) { it ->
        if (it) {
            // Only opening the hours is logged.
            analyticsUsecase.logEvent("store_hours")
        }
    }

    val mapMoveFlow: MutableStateFlow<LatLng?> = MutableStateFlow<LatLng?>(null)

    private fun setSelectedStore(stores: List<Store>) {
        // Keeps the current selection while it is still listed, otherwise picks the first store.
        // For example, with B selected and new list [A, C], A becomes selected; an empty list
        // leaves the selection unchanged.
        if (!stores.contains(selectedStoreFlow.value)) {
            stores.firstOrNull()?.let {
                selectedStoreFlow.value = it
            }
        }
    }

    fun getFilteredStores(): List<Store> {
        // Uses the saved filters from the provider, falling back to the defaults when that map is
        // empty; filterEnabledMapFlow is not updated here.
        val filterFromState = selectedStoreFiltersProvider.get().filters
            .takeIf { it.isNotEmpty() }
            ?: StoreTypeFilter.defaultMap(spanishSpeakingStoreFlag.isEnabled())

        val filteredStores = filterByLanguages(
            stores = filterByTypes(
                stores = _unfilteredStores,
                filterFromStates = filterFromState,
            ),
            filterFromStates = filterFromState,
            spanishSpeakingStoreFlag.isEnabled()
        )

        setSelectedStore(filteredStores)
        return filteredStores
    }

    fun showStoresByText(searchText: String) {
        viewModelScope.launch {
            fetchStoresFlow.emitAll(fetchStoresByTextUsecase(searchText))
        }
    }

    fun toggleFilterEnabled(filter: StoreTypeFilter) {
        viewModelScope.launch {
            // The new map replaces the old one, and the collector on filterEnabledMapFlow
            // re-filters the saved list.
            filterEnabledMapFlow.emit(
                filterEnabledMapFlow.value.toggleValue(filter)
            )
        }
    }

    fun applyStoreFilters(filters: Map<StoreTypeFilter, Boolean>) {
        viewModelScope.launch {
            // Assigning the map triggers the same re-filtering collector as a toggle.
            filterEnabledMapFlow.value = filters
            filterEnabledMapFlow.emit((filterEnabledMapFlow.value))
        }
    }

    fun showStoresByLatLng(lat: Double, lng: Double) {
        viewModelScope.launch {
            fetchStoresFlow.emitAll(fetchStoresByLatLngUsecase(lat, lng))
        }
    }

    /**
     * Hidden when pickup is disabled, active when store numbers match, otherwise visible; a null
     * pickupStore gives visible.
     */
    fun pickupButtonState(store: Store, pickupStore: Store?): ButtonState = when {
        this.pickupStore.isDisabled -> ButtonState.HIDDEN
        store.storenum == pickupStore?.storenum -> ButtonState.ACTIVE
        else -> ButtonState.VISIBLE
    }

    fun setSelectedStore(storeNumber: String?) {
        viewModelScope.launch {
            // Clearing first makes collectors see the fetched store even if it equals the current
            // one; a null storeNumber leaves the selection null.
            selectedStoreFlow.emit(null)
            selectedStoreFlow.emit(getStoreByNumberUsecase.getStoreByNumber(storeNumber ?: return@launch))
        }
    }
}
