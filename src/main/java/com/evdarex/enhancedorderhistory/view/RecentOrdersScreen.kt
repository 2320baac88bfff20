/*
 * Shows the user's recent orders, switching between the paged full order history and the results
 * of a search or filter. The screen collects the state flows of both view models and picks which
 * list to show from the filter state's showResults flag. The switcher then routes to either the
 * default list, which has pull-to-refresh and paging through the recent-orders view model, or the
 * search list, which has removable filter chips, its own paging and an empty-results screen. Both
 * paths end in RecentOrdersList, which lays out one card per order in a LazyColumn.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.ui.AppPullToRefreshBox
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.model.toEnhancedOrderCardModel
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhanceRecentOrdersTestTag
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhancedRecentOrderCard
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhancedRecentOrderCardInfo
import com.evdarex.enhancedorderhistory.view.orderhistory.FilterButtonsRow
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel
import kotlinx.coroutines.launch

@Composable
fun RecentOrdersScreen(
    recentOrdersViewModel: EnhancedRecentOrdersViewModel,
    filterOrdersViewModel: FilterOrdersViewModel,
    navigateToOrderDetail: (OrderHistory) -> Unit,
) {
    // Both flows are collected here, so any change to either state recomposes the whole screen
    // with fresh values.
    val recentOrdersState = recentOrdersViewModel.recentOrdersFlow.collectAsState()
    val filterOrdersViewState = filterOrdersViewModel.stateFlow.collectAsState()

    val canLoadMore = recentOrdersState.value.canLoadMore
    val isLoadingMore = recentOrdersState.value.isLoadingMore
    val isSearchFilterResult = filterOrdersViewState.value.showResults
    // When showResults is true, the filtered list replaces the full history entirely. The same
    // flag also picks the list layout below, so the list and the layout always agree.
    val orderList = if (filterOrdersViewState.value.showResults) filterOrdersViewState.value.orderList else recentOrdersState.value.orderHistory

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface),
    ) {
        RecentOrderComponentSwitcher(
            filterOrdersViewModel,
            isSearchFilterResult,
            orderList,
            recentOrdersViewModel,
            isLoadingMore,
            canLoadMore,
            navigateToOrderDetail
        )
    }
}

@Composable
private fun RecentOrderComponentSwitcher(
    filterOrdersViewModel: FilterOrdersViewModel,
    isSearchFilterResult: Boolean,
    orderList: List<OrderHistory>,
    recentOrdersViewModel: EnhancedRecentOrdersViewModel,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    onOrderCardClick: (OrderHistory) -> Unit,
) {
    // The scope is tied to this composable, so a refresh still running when the screen leaves
    // composition is cancelled with it.
    val scope = rememberCoroutineScope()
    if (isSearchFilterResult) {
        SearchResultRecentOrdersList(
            filterOrdersViewModel,
            orderList,
            recentOrdersViewModel,
            onOrderCardClick
        )
    } else {
        DefaultResultRecentOrdersList(
            orderList,
            isLoadingMore,
            canLoadMore,
            { recentOrdersViewModel.loadMoreOrders() },
            onOrderCardClick,
        ) {
            // join waits for the order list refresh job to finish before refreshFilters runs.
            // Without it, the two refreshes would run at the same time instead of one after the
            // other.
            scope.launch {
                recentOrdersViewModel.refreshFullOrderList().join()
                filterOrdersViewModel.refreshFilters()
            }
        }
    }
}

@Composable
private fun DefaultResultRecentOrdersList(
    orderList: List<OrderHistory>,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    onLoadMoreClick: () -> Unit,
    onOrderCardClick: (OrderHistory) -> Unit,
    onPullToRefresh: () -> Unit,
) {
    // Passing null instead of the callback when canLoadMore is false hides the load-more button.
    // The default list has no filter chips, and it is the only one given a pull-to-refresh
    // handler.
    RecentOrdersList(orderList, isLoadingMore, onOrderCardClick, if (canLoadMore) onLoadMoreClick else null, null, onPullToRefresh)
}

@Composable
private fun SearchResultRecentOrdersList(
    filterOrdersViewModel: FilterOrdersViewModel,
    orderList: List<OrderHistory>,
    recentOrdersViewModel: EnhancedRecentOrdersViewModel,
    onOrderCardClick: (OrderHistory) -> Unit,
) {

    val filterState = filterOrdersViewModel.stateFlow.collectAsState()
    // Only the date-range and order-type selections are collected. Empty selections are dropped
    // before the map is built, so each key is an active filter and its value is the name from
    // getFilterName. For example, if the date range is empty and an order type is set, the map has
    // one entry and one chip is shown.
    val currentFilters = mutableListOf<String>()
    currentFilters.add(filterState.value.selectedDateRangeFilter)
    currentFilters.add(filterState.value.selectedOrderTypeFilter)
    val currentFilterLabelAndFilter = currentFilters.filter { it.length > 0 }
        .associateWith { filterOrdersViewModel.getFilterName(it) }
    val currentSearchValue = filterState.value.searchValue

    // With no matching orders, the empty-results screen still lists the active filters. Removing
    // one passes loadInitialOrderList along to removeFilter.
    if (orderList.isEmpty()) {
        NoSearchResultsScreen(
            currentFilterLabelAndFilter,
            {
                filterOrdersViewModel.removeFilter(it, recentOrdersViewModel::loadInitialOrderList)
            },
        )
    } else {
        // The search list always passes false for loading and null for pull-to-refresh. Its
        // load-more button depends only on showMoreButton.
        RecentOrdersList(
            orderList,
            false,
            onOrderCardClick,
            if (filterState.value.showMoreButton) {
                { filterOrdersViewModel.loadMoreItems() }
            } else {
                null
            },
            FilterData(
                currentFilterLabelAndFilter,
                {
                    filterOrdersViewModel.removeFilter(it, recentOrdersViewModel::loadInitialOrderList)
                },
                currentSearchValue
            ),
            null
        )
    }
}

@Composable
private fun RecentOrdersList(
    orders: List<OrderHistory>,
    isLoadingMore: Boolean,
    onOrderCardClick: (OrderHistory) -> Unit,
    onLoadMoreClick: (() -> Unit)?,
    data: FilterData?,
    onPullToRefresh: (() -> Unit)?,
) {
    val listState = rememberLazyListState()

    // The effect is keyed on the number of filters and the search text. Removing a filter or
    // changing the search scrolls back to the top, but replacing one filter with another keeps the
    // count the same and does not restart the effect.
    data?.let { filterData ->
        LaunchedEffect(filterData.currentFilters.size, filterData.currentSearchValue) {
            listState.animateScrollToItem(0)
        }
    }

    data?.let { filterData ->
        FilterButtonsRow(
            filterData.currentFilters, { filterData.removeFilterItem(it) },
        )
    }
    // isRefreshing follows isLoadingMore, so the refresh indicator is also shown while a further
    // page loads.
    AppPullToRefreshBox(
        onPullToRefresh = onPullToRefresh,
        isRefreshing = isLoadingMore,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            enhancedRecentOrderCardGroup(
                orders,
                onOrderCardClick
            )

            // Offer "load more" only when the list holds a whole number of full pages of 50
            if (((orders.size % 50) == 0) && orders.size >= 50 && onLoadMoreClick != null) {
                // For example, 100 orders pass the check and show the button, while 120 do not. An
                // empty list fails the size check even though 0 % 50 is 0.
                item {
                    LoadMoreCTA(onClick = onLoadMoreClick, isLoading = isLoadingMore)
                }
            }
        }
    }
}

/**
 * A full-width load-more button with a test tag, so UI tests can find it.
 */
@Composable
fun LoadMoreCTA(onClick: () -> Unit, isLoading: Boolean) {
    val loadMoreString = stringResource(R.string.load_more)
    // While a page is loading, the button is disabled and shows its progress.
    PrimaryTextButton(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .testTag(EnhanceRecentOrdersTestTag.LOAD_MODE_BUTTON),
        text = loadMoreString,
        enabled = !isLoading,
        indicateProgress = isLoading,
        onClick = onClick
    )
}


/**
 * Written as a LazyListScope extension so the cards can be added to any lazy list, not only the
 * one above.
 */
internal fun LazyListScope.enhancedRecentOrderCardGroup(
    orders: List<OrderHistory>,
    onOrderCardClick: (OrderHistory) -> Unit,
) {
    // Items have no key, so each card is identified by its position in the list. Every card gets
    // the same click callback, called with its own order.
    items(orders) { recentOrder ->
        EnhancedRecentOrderCard(
            modifier = Modifier.fillMaxWidth(),
            isOrderHistoryEmpty = false,
            openOrderSummaryView = onOrderCardClick,
            orderInfo = recentOrder,
        ) {
            // A missing order number is replaced with an empty string before the card model is
            // built.
            EnhancedRecentOrderCardInfo(recentOrder.toEnhancedOrderCardModel(recentOrder.orderNumber ?: ""))
        }
    }
}
