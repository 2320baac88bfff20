package com.evdarex.pro.data.product.entity

/**
 * Plain value holder; no field is validated or derived from another.
 */
data class AddItemToCartParams(
    val grandTotal: Double,
    val locked: Boolean,
    val orderItem: List<CartItemParams>,
    val totalAdjustment: Double,
    val totalProductPrice: Double,
    val isCouponFeatureEnabled: Boolean,
    val isPurchaseOrderNumberRequired: Boolean,
    val totalCouponAdjustment: Double
)
