/*
 * Groups the part number, store number, selected SKU and smallest-size flag for a product request.
 */
package com.evdarex.pro.data.product.repository

data class GetProductParams(
    val productLinePartNumber: String,
    val storeNumber: String,
    val selectedSkuId: String,
    val pickSmallestSizeVariant: Boolean
)
