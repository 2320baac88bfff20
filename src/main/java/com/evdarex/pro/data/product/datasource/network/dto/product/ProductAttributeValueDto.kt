/*
 * Moshi maps one attribute value; each field is nullable and defaults to null, so a value may
 * carry only some of its display text, color, swatch or units.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class ProductAttributeValueDto(
    @Json(name = "attributeValueId") val id: String? = null,
    @Json(name = "attributeValueDisplay") val valueDisplay: String? = null,
    @Json(name = "attributeValueColor") val valueColor: Int? = null,
    @Json(name = "attributeValueSwatchUrl") val valueSwatchUrl: String? = null,
    @Json(name = "attributeUnits") val units: String? = null,
    @Json(name = "attributeUOM") val unitOfMeasure: String? = null
)
