/*
 * Holds the loaded recent orders, with flags for whether another page can be loaded and whether a
 * load is running.
 */
package com.evdarex.enhancedorderhistory.model

import com.evdarex.baseOrder.repository.OrderHistory

data class RecentOrdersModel(
    val orderHistory: List<OrderHistory> = emptyList(),
    val canLoadMore: Boolean = false,
    val isLoadingMore: Boolean = false
)
