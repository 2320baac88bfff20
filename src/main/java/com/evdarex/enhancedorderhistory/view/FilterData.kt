package com.evdarex.enhancedorderhistory.view

/**
 * Represents the data for filtering recent orders.
 *
 * @property currentFilters The current filters applied to the recent orders.
 * @property removeFilterItem The function to remove a filter item.
 * @property currentSearchValue The current search value for filtering recent orders.
 */
data class FilterData(
    val currentFilters: Map<String, String> = mapOf(),
    val removeFilterItem: (String) -> Unit,
    val currentSearchValue: String,
)
