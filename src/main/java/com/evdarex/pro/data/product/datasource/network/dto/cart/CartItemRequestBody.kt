/*
 * Holds one cart line for a network request: quantity, SKU, store, unit pricing, coupon adjustment
 * and discounted price, plus optional color details and a nested custom color. The Moshi @Json
 * annotations set the JSON key for each renamed property.
 */
package com.evdarex.pro.data.product.datasource.network.dto.cart

import com.squareup.moshi.Json

/**
 * No property has a default up to discountedPrice except itemBase, so callers must pass them all,
 * storeNbr included even when it is null.
 */
data class CartItemRequestBody(
    val quantity: Double,
    val sku: String,
    val storeNbr: String?,
    val unitPrice: Double,
    val unitQuantity: Double,
    @Json(name = "xitem_couponAdjustment")
    val couponAdjustment: Double,
    @Json(name = "xitem_Base")
    val itemBase: String? = null,
    @Json(name = "xitem_discountedPrice")
    val discountedPrice: Double,
    @Json(name = "xitem_ColorNumber")
    val colorNumber: String? = null,
    @Json(name = "xitem_ColorName")
    val colorName: String? = null,
    @Json(name = "xitem_ColorType")
    val colorType: String? = null,
    @Json(name = "xitem_RGB")
    val rgb: Int? = null,
    @Json(name = "xitem_ImageURL")
    val swatchUrl: String? = null,
    @Json(name = "swColorNbr")
    val swColorNumber: String? = null,
    val customColorText: String? = null,
    @Json(name = "customColorRGB")
    val customColorRgb: Int? = null,
    val customColor: CustomColorRequestBody? = null
)
