/*
 * Holds a cart that Moshi parses from the network: totals, store, buyer and organization IDs,
 * coupon flags, line items and SKU IDs. Every property is a var, so each can be reassigned after
 * parsing.
 */
package com.evdarex.pro.data.product.datasource.network.dto.cart

import com.squareup.moshi.Json

data class CartDTO(
    var orderId: String,
    var locked: Boolean,
    var grandTotal: Double,
    var storeUniqueID: String,
    var buyerId: String,
    var orgUniqueID: String,
    var totalProductPrice: Double,
    var totalAdjustment: Double,
    @Json(name = "x_isPurchaseOrderNumberRequired") var isPurchaseOrderNumberRequired: Boolean,
    @Json(name = "x_totalCouponAdjustment") var totalCouponAdjustment: Double,
    @Json(name = "x_is_couponFeatureEnabled") var isCouponFeatureEnabled: Boolean,
    var orderItem: List<CartItemDTO>,
    var skuIds: List<String>,
)
