/*
 * Carries the values for putting one SKU in a cart; sku, both quantities and the two nullable
 * reference fields are required, while prices default to zero.
 */
package com.evdarex.pro.data.product.entity

data class CartItemParams(
    val quantity: Double,
    val sku: String,
    val storeNbr: String?,
    val unitPrice: Double = 0.0,
    val unitQuantity: Double,
    val itemCouponAdjustment: Double = 0.0,
    val itemDiscountedPrice: Double = 0.0,
    val colorDetails: CartColorDetailParams?,
    val base: String?
)
