/*
 * Holds one cart's order identifiers, lock flag, price totals and adjustments, feature flags, line
 * items and SKU ids as nullable mutable values.
 */
package com.evdarex.pro.data.product.entity

/**
 * Every property is nullable, so readers must handle absent values; the generated equals and copy
 * cover all thirteen fields.
 */
data class Cart(
    var orderId: String?,
    var locked: Boolean?,
    var grandTotal: Double?,
    var storeUniqueID: String?,
    var buyerId: String?,
    var orgUniqueID: String?,
    var totalProductPrice: Double?,
    var totalAdjustment: Double?,
    var isPurchaseOrderNumberRequired: Boolean?,
    var totalCouponAdjustment: Double?,
    var isCouponFeatureEnabled: Boolean?,
    var orderItem: List<CartItem>?,
    var skuIds: List<String>?
)
