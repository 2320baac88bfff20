/*
 * Moshi maps one product attribute; its three fields are non-null with no defaults.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class ProductAttributeDto(
    @Json(name = "attributeId") val id: String,
    @Json(name = "attributeName") val name: String,
    @Json(name = "attributeValues") val values: List<ProductAttributeValueDto>
)
