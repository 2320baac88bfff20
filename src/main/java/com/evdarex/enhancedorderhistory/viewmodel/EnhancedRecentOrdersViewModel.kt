/*
 * Exposes recent order history to the UI as a paged StateFlow, plus a progress flag. Each load
 * path reads stored history through the aggregator wrapper and parses it with the JSON use case.
 * It then removes duplicates and publishes the first currentPage*50 entries. Some paths first
 * trigger syncs (execute with 1 or 2, the fetcher, or the min-date use case) before reading again.
 * fullOrderHistory and currentPage hold state shared by every coroutine launched here.
 */
package com.evdarex.enhancedorderhistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDate
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCase
import com.evdarex.enhancedorderhistory.model.RecentOrdersModel
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.utils.toLocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ContributesEntryPoint(AppScope::class)
class EnhancedRecentOrdersViewModel @Inject constructor(
    private val proHistoryAggregatorWrapper: ProHistoryAggregatorWrapper,
    private val orderHistoryJsonUseCase: OrderHistoryJsonUseCase,
    private val orderHistoryFetcher: OrderHistoryFetcherUseCase,
    private val analytics: RecentOrdersAnalyticsUsecase,
    private val loadAllOrderHistoryUseCase: LoadAllOrderHistoryUseCase,
    private val getOrdersByMinDate: GetOrdersByMinDate,
) : ViewModel() {

    private val _recentOrdersFlow = MutableStateFlow(RecentOrdersModel())
    val recentOrdersFlow: StateFlow<RecentOrdersModel> get() = _recentOrdersFlow.asStateFlow()

    /**
     * Starts true so the UI shows progress before any load finishes; only onLoadingFailure or the
     * end of onLoadingSuccess sets it to false.
     */
    private val _inProgress = MutableStateFlow(true)

    val inProgress: StateFlow<Boolean>
        get() = _inProgress.asStateFlow()

    /**
     * Publishes what is already stored first, then reads again and passes that result to
     * onLoadingSuccess in full-list mode.
     */
    fun loadFullOrderList() = viewModelScope.launch {

        getOrderHistoryFromKMMDb()

        proHistoryAggregatorWrapper.getOrdersHistory().also {
            orderHistoryJsonUseCase.invoke(it).onSuccess { fullOrderHistoryList ->
                onLoadingSuccess(fullOrderHistoryList, true)
            }.onFailure { onLoadingFailure() }
        }
    }

    /**
     * Sets isLoadingMore before syncing page 1; a successful reread clears it through
     * updateStateForPage.
     */
    fun refreshFullOrderList() = viewModelScope.launch {
        _recentOrdersFlow.update {
            it.copy(isLoadingMore = true)
        }

        loadAllOrderHistoryUseCase.execute(1)
        getOrderHistoryFromKMMDb()
    }

    fun loadInitialOrderList() = viewModelScope.launch {
        proHistoryAggregatorWrapper.getOrdersHistory().also {
            orderHistoryJsonUseCase.invoke(it).onSuccess { orderHistoryList ->
                onLoadingSuccess(orderHistoryList, false)
            }.onFailure {
                onLoadingFailure()
            }
        }
    }


    /**
     * Builds a new model instead of copying the old one, so every field not named here takes
     * RecentOrdersModel's defaults.
     */
    private fun onLoadingFailure() {
        _recentOrdersFlow.update {
            RecentOrdersModel(
                orderHistory = emptyList(),
                canLoadMore = false,
            )
        }
        _inProgress.update { false }
    }

    private suspend fun onLoadingSuccess(
        list: List<OrderHistory>,
        fullOrderList: Boolean,
    ) {
        _inProgress.update { true }
        val distinctResult = list.distinct()
        // Only the full-list path syncs further. With 80 distinct orders it runs execute(2) before
        // rereading; with 150 it skips straight to the reread.
        if (distinctResult.size <= 100 && fullOrderList) {
            _recentOrdersFlow.update {
                it.copy(isLoadingMore = true)
            }
            loadAllOrderHistoryUseCase.execute(2)
        }


        // With nothing stored on the initial path, asks the fetcher for page 1 instead of a
        // date-based sync.
        if (distinctResult.isEmpty() && !fullOrderList) {
            orderHistoryFetcher.invoke(1)
        }

        if (distinctResult.isNotEmpty() && !fullOrderList) {
            handleGetOrdersByMinDate(distinctResult)
        }

        getOrderHistoryFromKMMDb()

        _inProgress.update { false }
        // Track screen view
        analytics.logEvent(
            eventName = "screen_view",
            params = hashMapOf("screen_name" to "Recent Orders"),
        )
    }

    /**
     * find returns the first match, so the result depends on list order. Type matching ignores
     * case. When no order of a type exists, its bound becomes timestamp 0L.
     */
    private suspend fun handleGetOrdersByMinDate(distinctResult: List<OrderHistory>) {
        val onlineOrderHistoryLastItem =
            distinctResult.find { it.orderType.uppercase() == "ONLINE" }
        val localOrderHistoryLastItem =
            distinctResult.find { it.orderType.uppercase() != "ONLINE" }
        getOrdersByMinDate.execute(
            (onlineOrderHistoryLastItem?.orderDateTime ?: 0L).toLocalDateTime(),
            (localOrderHistoryLastItem?.orderDateTime ?: 0L).toLocalDateTime(),
        )
    }

    // Pagination
    private var currentPage = 1
    private var fullOrderHistory: List<OrderHistory> = emptyList()

    private fun updateStateForPage(currentPage: Int) {
        // The page number sets how many entries are shown. Page 3 takes 150; with 120 stored
        // orders all 120 show and canLoadMore is false, while with 200 it shows 150 and
        // canLoadMore is true.
        val endIndex = currentPage * 50
        val newOrderHistoryList = fullOrderHistory.take(endIndex)
        val canLoadMore = fullOrderHistory.size > newOrderHistoryList.size
        _recentOrdersFlow.update {
            it.copy(
                orderHistory = newOrderHistoryList,
                canLoadMore = canLoadMore,
                isLoadingMore = false,
            )
        }
    }

    private suspend fun getOrderHistoryFromKMMDb() {
        proHistoryAggregatorWrapper.getOrdersHistory().also {
            orderHistoryJsonUseCase.invoke(it).onSuccess { orderHistoryList ->
                fullOrderHistory = orderHistoryList.distinct()
                updateStateForPage(currentPage)
            }.onFailure {
                // On a parse failure the list is cleared, but isLoadingMore keeps whatever value
                // it already had.
                _recentOrdersFlow.update {
                    it.copy(orderHistory = emptyList(), canLoadMore = false)
                }
            }
        }
    }

    fun loadMoreOrders() = viewModelScope.launch {
        _recentOrdersFlow.update {
            it.copy(
                orderHistory = it.orderHistory,
                canLoadMore = it.canLoadMore,
                isLoadingMore = true,
            )
        }
        // The page is incremented before the reread, so the reread's own paging already uses the
        // new page.
        currentPage++
        getOrderHistoryFromKMMDb()
        // After a failed reread, this call pages the previously cached fullOrderHistory again,
        // replacing the empty list set on failure.
        updateStateForPage(currentPage)
    }
}
