/*
 * Moshi fills id and values from the JSON keys attributeId and attributeValues, neither nullable.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class SkuAttributeDto(
    @Json(name = "attributeId")
    val id: String,
    @Json(name = "attributeValues")
    val values: List<ProductAttributeValueDto>,
)
