/*
 * Pairs a raw color number, cleaned later by ColorSkusRepository, with a product id.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.entity.ProductId

data class GetColorSkuIdsParams(
    val colorNumber: String,
    val productId: ProductId
)
