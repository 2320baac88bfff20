/*
 * Describes a product found by search; isAdded takes part in equality.
 */
package com.evdarex.pro.bid.core.areadetail.areaproduct

data class SearchResult(
    val id: String,
    val label: String,
    val imageUrl: String,
    val isAdded: Boolean = false
)
