/*
 * Wraps the list of SKU records returned under skuDetailView.
 */
package com.evdarex.pro.data.product.datasource.network.dto.sku

import com.squareup.moshi.Json

data class SkuDetailResponse(
    @Json(name = "skuDetailView")
    val skuDetailDtos: List<SkuDetailDto>
)
