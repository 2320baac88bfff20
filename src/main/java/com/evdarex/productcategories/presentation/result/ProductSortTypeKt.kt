/*
 * Resolves the chosen sort from a flag map and orders products by it.
 */
package com.evdarex.productcategories.presentation.result

import com.evdarex.productcategories.domain.model.Product

/**
 * Takes the first key flagged true. An empty map, or one with no true flag, yields RECOMMENDED.
 */
fun Map<ProductSortType, Boolean>.selectedSortTypeOrDefault() =
    filter { it.value }
        .keys
        .firstOrNull()
        ?: ProductSortType.RECOMMENDED

fun List<Product>.sortByType(
    sortMap: Map<ProductSortType, Boolean>,
    listInDefaultSort: List<Product> = emptyList()
) = when (sortMap.selectedSortTypeOrDefault()) {
    // Ignores the receiver and returns listInDefaultSort, which is empty unless passed.
    ProductSortType.RECOMMENDED -> listInDefaultSort
    ProductSortType.ALPHABETICAL -> sortedBy { it.name }
    ProductSortType.REVERSE_ALPHABETICAL -> sortedByDescending { it.name }
}
