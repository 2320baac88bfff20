/*
 * Holds one product media entry from JSON: its type, a required URL, and optional medium and high
 * URLs.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class ProductMediaDto(
    @Json(name = "mediaType")
    val type: String,
    @Json(name = "mediaURL")
    val url: String,
    @Json(name = "mediaURLMedium")
    val urlMedium: String?,
    @Json(name = "mediaURLHigh")
    val urlHigh: String?
)
