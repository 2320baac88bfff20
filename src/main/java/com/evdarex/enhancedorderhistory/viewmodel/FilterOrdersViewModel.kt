/*
 * Drives an order search screen by keeping the search term, the selected order-type and date-range
 * filters, the filter options and the visible results in one state flow that the UI observes.
 * Date-range options are fetched and decoded in a coroutine at construction, while order-type
 * options are a fixed list. Term changes, filter changes or removals and load-more requests all
 * build a filter list with defaults and go through searchByTermAndFilter. That method queries the
 * aggregator, passes the response to the use case and publishes distinct, paged results. When
 * nothing is typed or selected, it resets the state and runs the caller's loadInitialOrderList
 * callback instead.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.sollebex.sherwinspmpoc.domain.model.Filters
import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCase
import com.evdarex.enhancedorderhistory.model.RecentOrdersSearchFilterModel
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@ContributesEntryPoint(AppScope::class)
class FilterOrdersViewModel @Inject constructor(
    private val proHistoryAggregatorWrapper: ProHistoryAggregatorWrapper,
    private val orderHistoryJsonUseCase: OrderHistoryJsonUseCase,
    private val getString: GetString
) : ViewModel() {
    /**
     * Holds the pending debounced search so that the next keystroke can cancel it.
     */
    private var searchJob: Job? = null
    private val _stateFlow = MutableStateFlow(RecentOrdersSearchFilterModel())
    val stateFlow = _stateFlow.asStateFlow()
    /**
     * Number of 50-order pages shown. New terms, filter removal and resets set it back to 1, and
     * loadMoreItems raises it.
     */
    private var currentPage: Int = 1

    init {
        // Date-range options arrive later, once the launched fetch completes, while order-type
        // options are set at once.
        refreshFilters()
    }

    fun cleanState() {
        // Replaces the whole state, including the option lists, whereas resetFilterValues keeps
        // them.
        _stateFlow.update { RecentOrdersSearchFilterModel() }
    }

    private fun getDateRangeFilters() {
        viewModelScope.launch {
            val filtersJson = proHistoryAggregatorWrapper.getAvailableFilters()
            // ignoreUnknownKeys lets extra fields in the response decode without failing.
            val filters = Json { ignoreUnknownKeys = true }.decodeFromString(Filters.serializer(), filtersJson)
            _stateFlow.update { it.copy(availableDateFilters = filters.dateRange) }
        }
    }

    private fun getOrderTypeFilters() {
        // These keys match the order-type cases in getFilterName.
        val filters = listOf("ALL_ORDERS", "ONLINE", "IN_STORE")
        _stateFlow.update { it.copy(availableOrderTypeFilters = filters) }
    }

    fun refreshFilters() {
        getDateRangeFilters()
        getOrderTypeFilters()
    }

    /**
     * Unknown keys come back unchanged, so "LAST_YEAR" is shown as "LAST_YEAR".
     */
    fun getFilterName(filterKey: String): String = when (filterKey) {
        "ALL_DATES" -> getString(R.string.all_dates)
        "LAST_30_DAYS" -> getString(R.string.last_30_days)
        "LAST_3_MONTHS" -> getString(R.string.last_3_months)
        "LAST_6_MONTHS" -> getString(R.string.last_6_months)
        "ALL_ORDERS" -> getString(R.string.all_orders)
        "ONLINE" -> getString(R.string.online_only)
        "IN_STORE" -> getString(R.string.in_store_only)
        else -> filterKey
    }

    fun changeFilterValue(filterItem: String, filterType: FilterTypes) {
        // Any type other than OrderType is stored as the date-range selection.
        if (filterType == FilterTypes.OrderType) {
            _stateFlow.update { it.copy(selectedOrderTypeFilter = filterItem) }
        } else {
            _stateFlow.update { it.copy(selectedDateRangeFilter = filterItem) }
        }
    }

    // Pages hold 50 orders each
    private fun getPageItems(orderList: List<OrderHistory>): List<OrderHistory> {
        // On page 2 this takes 100 orders. A list of 70 comes back whole.
        return orderList.take(currentPage * 50)
    }

    private fun hasMoreItems(dbItems: List<OrderHistory>, visibleCount: List<OrderHistory>): Boolean {
        // With 120 unique results on page 2, 100 are visible, so the method returns true and the
        // more button shows.
        return dbItems.size > visibleCount.size
    }

    private fun canSearchOrFilter(): Boolean {
        val value = _stateFlow.value
        // An empty string means nothing is selected or typed.
        return value.selectedOrderTypeFilter.isNotEmpty()
                || value.selectedDateRangeFilter.isNotEmpty()
                || value.searchValue.isNotEmpty()
    }

    private suspend fun searchByTermAndFilter(
        searchValue: String,
        filterList: List<String>,
        loadInitialOrderList: suspend () -> Unit
    ) {
        // The term is stored first so that canSearchOrFilter sees it.
        _stateFlow.update { it.copy(searchValue = searchValue) }

        if (!canSearchOrFilter()) {
            resetFilterValues()
            loadInitialOrderList()
            return
        }
        proHistoryAggregatorWrapper.getOrdersByFiltersAndSearchTerm(filterList, searchValue).let {
            orderHistoryJsonUseCase(it).let { result ->
                if (result.isSuccess) {
                    handleSearchFilterSuccess(result.getOrThrow())
                } else {
                    // On failure any previous list is replaced by an empty one, while results are
                    // still flagged as shown.
                    _stateFlow.update { state ->
                        state.copy(
                            orderList = listOf(),
                            showResults = true,
                            searchValue = state.searchValue
                        )
                    }
                }
            }
        }
    }

    private fun handleSearchFilterSuccess(result: List<OrderHistory>) {
        // Duplicates are removed before paging, so the page size and the more-button check count
        // unique orders only.
        val uniqueResult = result.distinct()
        val pageItems = getPageItems(uniqueResult)
        _stateFlow.update { state ->
            state.copy(
                orderList = pageItems,
                searchValue = state.searchValue,
                showResults = true,
                showMoreButton = hasMoreItems(uniqueResult, pageItems)
            )
        }
    }

    private fun resetFilterValues() {
        currentPage = 1
        // Clears the selections, the term and the results, but carries over the option lists.
        _stateFlow.update { RecentOrdersSearchFilterModel(availableOrderTypeFilters = it.availableOrderTypeFilters, availableDateFilters = it.availableDateFilters) }
    }

    fun removeFilter(filterItem: String, loadInitialOrderList: suspend () -> Unit) {
        // The item is cleared from whichever slot holds it, or from both if both are equal to it.
        _stateFlow.update { currentState ->
            currentState.copy(
                selectedOrderTypeFilter = if (currentState.selectedOrderTypeFilter == filterItem) "" else currentState.selectedOrderTypeFilter,
                selectedDateRangeFilter = if (currentState.selectedDateRangeFilter == filterItem) "" else currentState.selectedDateRangeFilter
            )
        }
        currentPage = 1
        handleFilterEvent(loadInitialOrderList)
    }

    private fun getSelectedOrDefaultFilters(withDefaults: Boolean = true): List<String> {
        val currentState = _stateFlow.value
        val orderTypeFilter = if (withDefaults) {
            // With nothing selected this yields ["ALL_ORDERS", "ALL_DATES"]. Without defaults and
            // with only "LAST_30_DAYS" selected, it yields ["LAST_30_DAYS"].
            currentState.selectedOrderTypeFilter.ifEmpty { "ALL_ORDERS" }
        } else {
            currentState.selectedOrderTypeFilter
        }
        val dateRangeFilter = if (withDefaults) {
            currentState.selectedDateRangeFilter.ifEmpty { "ALL_DATES" }
        } else {
            currentState.selectedDateRangeFilter
        }
        return listOf(orderTypeFilter, dateRangeFilter).filter { it.isNotEmpty() }
    }

    fun loadMoreItems(): Job {
        return viewModelScope.launch {
            currentPage++
            val searchValue = _stateFlow.value.searchValue
            val filterList = getSelectedOrDefaultFilters()
            // The callback is empty, so if nothing is typed or selected the state is reset to page
            // 1 and no list is loaded.
            searchByTermAndFilter(searchValue, filterList) { }
        }
    }

    fun onSearchTermChange(newValue: String, loadInitialOrderList: suspend () -> Unit) {
        // Cancelling the earlier job means only the last term, after 500 ms without a change, is
        // searched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce typing before searching
            delay(500L)
            // A new term starts again from the first page.
            currentPage = 1
            val filterList = getSelectedOrDefaultFilters()
            searchByTermAndFilter(newValue, filterList, loadInitialOrderList)
        }
    }

    fun handleFilterEvent(loadInitialOrderList: suspend () -> Unit): Job {
        return viewModelScope.launch {
            // Reuses the stored term and leaves currentPage as it is.
            val searchValue = _stateFlow.value.searchValue
            val filterList = getSelectedOrDefaultFilters()
            searchByTermAndFilter(searchValue, filterList, loadInitialOrderList = loadInitialOrderList)
        }
    }
}
