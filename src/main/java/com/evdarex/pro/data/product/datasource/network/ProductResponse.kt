/*
 * Moshi-mapped wrapper whose JSON key "product" carries the ProductDto returned by getProductById.
 */
package com.evdarex.pro.data.product.datasource.network

import com.evdarex.pro.data.product.datasource.network.dto.product.ProductDto
import com.squareup.moshi.Json

data class ProductResponse(
    @Json(name = "product") val product: ProductDto
)
