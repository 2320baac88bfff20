/*
 * Holds one cart line as an immutable value: quantities, unit and discounted prices, part and
 * product identifiers, color details and store. As a data class, its equality, hashing and copy
 * cover every property.
 */
package com.evdarex.pro.data.product.entity

/**
 * Only the quantity and price fields have defaults, all zero. Every nullable field has no default,
 * so callers must pass each one, even as null.
 */
data class CartItem(
    val itemQuantity: Int = 0,
    val itemPartNumber: String?,
    val itemUnitPrice: Double = 0.0,
    val orderItemInventoryStatus: String?,
    val unitQuantity: Int = 0,
    val productId: String?,
    val unitUom: String?,
    val description: String?,
    val orderItemId: String?,
    val itemColorNumber: String?,
    val itemColorName: String?,
    val itemColorType: String?,
    val itemRGB: Int?,
    val itemImageURL: String?,
    val itemBase: String?,
    val itemUnits: String?,
    val itemUOM: String?,
    val itemCouponAdjustment: Double =0.0,
    val itemDiscountedPrice: Double =0.0,
    val swColorNumber: String?,
    val customColorText: String?,
    val customColorRGB: Int?,
    val storeNumber: String?,
    val sku: String?
)
