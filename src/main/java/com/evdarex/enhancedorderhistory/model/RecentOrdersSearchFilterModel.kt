/*
 * Holds search and filter state: the order list, the search text, the chosen order-type and
 * date-range filters with their available options, and flags for showing results and a more
 * button.
 */
package com.evdarex.enhancedorderhistory.model

import com.evdarex.baseOrder.repository.OrderHistory

data class RecentOrdersSearchFilterModel(
    val orderList: List<OrderHistory> = emptyList(),
    val searchValue: String = "",
    val showResults: Boolean= false,
    val selectedOrderTypeFilter: String = "",
    val selectedDateRangeFilter: String = "",
    val availableDateFilters: List<String> = emptyList(),
    val availableOrderTypeFilters: List<String> = emptyList(),
    val showMoreButton: Boolean = false
)
