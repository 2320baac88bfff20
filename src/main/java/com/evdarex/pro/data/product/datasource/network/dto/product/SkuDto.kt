/*
 * Moshi maps a SKU's number and attribute list, while isDefaultSku stays an optional string
 * defaulting to null.
 */
package com.evdarex.pro.data.product.datasource.network.dto.product

import com.squareup.moshi.Json

data class SkuDto(
    @Json(name = "sku")
    val skuNumber: String,
    @Json(name = "skuAttributes")
    val attributes: List<SkuAttributeDto>,
    @Json(name = "x_swsku_isDefaultSku")
    val isDefaultSku: String? = null,
)
