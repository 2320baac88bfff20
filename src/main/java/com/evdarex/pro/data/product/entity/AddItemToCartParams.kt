/*
 * Request data for adding items to a cart. Only orderItem must be given, since every total
 * defaults to 0.0 and every flag to false.
 */
package com.evdarex.pro.data.product.entity

data class AddItemToCartParams(
    val grandTotal: Double = 0.0,
    val locked: Boolean = false,
    val orderItem: List<CartItemParams>,
    val totalAdjustment: Double = 0.0,
    val totalProductPrice: Double = 0.0,
    val isCouponFeatureEnabled: Boolean = false,
    val isPurchaseOrderNumberRequired: Boolean = false,
    val totalCouponAdjustment: Double = 0.0
)
