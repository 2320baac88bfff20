/*
 * Body of a request that adds items to the cart, with the totals and item list. Moshi writes the
 * three annotated properties under their x_-prefixed JSON keys.
 */
package com.evdarex.pro.data.product.datasource.network.dto.cart

import com.squareup.moshi.Json

data class AddItemToCartRequestBody(
    val grandTotal: Double,
    val locked: Boolean,
    val orderItem: List<CartItemRequestBody>,
    val totalAdjustment: Double,
    val totalProductPrice: Double,
    @Json(name = "x_isCouponFeatureEnabled") val isCouponFeatureEnabled: Boolean,
    @Json(name = "x_isPurchaseOrderNumberRequired") val isPurchaseOrderNumberRequired: Boolean,
    @Json(name = "x_totalCouponAdjustment") val totalCouponAdjustment: Double
)
