/*
 * Moshi maps the JSON field salesnumbers to the skuNumbers list.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class ColorSkuIdsResponse(
    @Json(name = "salesnumbers") val skuNumbers: List<String>
)
