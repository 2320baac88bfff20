/*
 * Carries the list of sku ids found for a color selection.
 */
package com.evdarex.productdetailpage.usecase

data class ColorSkuIdsResult(
    val skus: List<String>
)
