package com.evdarex.pro.data.product.entity

/**
 * Quantities are Double here, unlike CartItem's Int; sku is the one required string.
 */
data class CartItemParams(
    val quantity: Double,
    val sku: String,
    val storeNbr: String?,
    val unitPrice: Double,
    val unitQuantity: Double,
    val itemCouponAdjustment: Double,
    val itemDiscountedPrice: Double,
    val colorDetails: CartColorDetailParams?,
    val base: String?
)
