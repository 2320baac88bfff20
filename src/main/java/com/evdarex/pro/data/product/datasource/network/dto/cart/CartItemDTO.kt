/*
 * Holds one cart line decoded from network JSON with Moshi: quantity and pricing, inventory
 * status, product identity, color details and store number. The Json annotations map keys such as
 * "xitem_ColorName" and "swColorNbr" to the Kotlin property names; keys without an annotation must
 * match the property name.
 */
package com.evdarex.pro.data.product.datasource.network.dto.cart

import com.squareup.moshi.Json

/**
 * Every property has a default, so the class can be built with no arguments. Prices and quantities
 * fall back to 0.0, while the rest fall back to null, which keeps a missing RGB value distinct
 * from a zero one.
 */
data class CartItemDTO(
    val quantity: Double = 0.0,
    val partNumber: String? = null,
    val unitPrice: Double = 0.0,
    val orderItemInventoryStatus: String? = null,
    val unitQuantity: Double = 0.0,
    val productId: String? = null,
    val unitUom: String? = null,
    val description: String? = null,
    val orderItemId: String? = null,
    @Json(name = "xitem_ColorNumber")
    val itemColorNumber: String? = null,
    @Json(name = "xitem_ColorName")
    val itemColorName: String? = null,
    @Json(name = "xitem_ColorType")
    val itemColorType: String? = null,
    @Json(name = "xitem_RGB")
    val itemRGB: Int? = null,
    @Json(name = "xitem_ImageURL")
    val itemImageURL: String? = null,
    @Json(name = "xitem_Base")
    val itemBase: String? = null,
    @Json(name = "xitem_units")
    val itemUnits: String? = null,
    @Json(name = "xitem_UOM")
    val itemUOM: String? = null,
    @Json(name = "xitem_couponAdjustment")
    val itemCouponAdjustment: Double = 0.0,
    @Json(name = "xitem_discountedPrice")
    val itemDiscountedPrice: Double = 0.0,
    @Json(name = "swColorNbr")
    val swColorNumber: String? = null,
    val customColorText: String? = null,
    val customColorRGB: Int? = null,
    @Json(name = "storeNbr")
    val storeNumber: String? = null,
    val sku: String? = null,
)
