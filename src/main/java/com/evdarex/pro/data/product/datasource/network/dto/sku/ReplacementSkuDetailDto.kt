/*
 * Moshi reads a replacement SKU's details into this class; every @Json key equals its property
 * name, and all five fields are non-null Strings.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.squareup.moshi.Json

data class ReplacementSkuDetailDto(
    @Json(name = "catentryId")
    val catentryId: String,
    @Json(name = "productNumber")
    val productNumber: String,
    @Json(name = "productType")
    val productType: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "partNumber")
    val partNumber: String,
)
