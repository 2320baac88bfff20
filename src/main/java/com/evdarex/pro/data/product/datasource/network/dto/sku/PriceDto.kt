/*
 * Moshi reads one SKU's price JSON into this class, and @Json maps short keys such as lP, sNo and
 * cId to readable names.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.squareup.moshi.Json

/**
 * Only priceTypeCodes has a default value, 0.
 */
data class PriceDto(
    @Json(name = "lP")
    val listPrice: Double,
    @Json(name = "slP")
    val suggestedListPrice: Double,
    @Json(name = "priceTypeCodes")
    val priceTypeCodes: Int = 0,
    @Json(name = "priceTemplate")
    val priceTemplate: String,
    @Json(name = "casePricingExists")
    val casePricingExists: String,
    @Json(name = "sNo")
    val skuNumber: String,
    @Json(name = "maxDiscount")
    val maxDiscount: Double,
    @Json(name = "cId")
    val catentryId: String,
)
