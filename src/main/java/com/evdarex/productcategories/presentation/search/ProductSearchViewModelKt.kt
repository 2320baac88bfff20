@file:JvmName("ProductSearchViewModelKt")

package com.evdarex.productcategories.presentation.search

/**
 * The minimum length of search input required to perform a search.
 */
const val PRODUCT_SEARCH_MIN_QUERY_LENGTH: Int = 3

/**
 * The time to wait after the last search input change before searching (debounce).
 */
const val PRODUCT_SEARCH_MIN_DEBOUNCE_INTERVAL: Long = 1_000L
