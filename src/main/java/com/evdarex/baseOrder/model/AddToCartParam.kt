/*
 * Groups a SKU number with a quantity and a units count.
 */
package com.evdarex.baseOrder.model

import com.evdarex.pro.data.product.entity.SkuNumber

data class AddToCartParam(
    val skuNumber: SkuNumber,
    val quantity: Int,
    val units: Int,
)
