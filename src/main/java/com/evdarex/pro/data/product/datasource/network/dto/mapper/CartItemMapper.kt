/*
 * Converts cart item DTOs from the network into CartItem entities, one for one and in the same
 * order. Nearly every field is copied straight across. Only the two quantity fields are converted,
 * with toInt(), so an empty input list yields an empty result.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.cart.CartItemDTO
import com.evdarex.pro.data.product.entity.CartItem

import javax.inject.Inject

/**
 * Cart Items Mapper
 */
class CartItemMapper @Inject constructor() {

    /**
     * Maps the [CartItemDTO] to [CartItem].
     * @param cartItemDTOs A [CartItemDTO] list.
     * @return A [CartItem] list.
     */
    fun mapToCartItem(cartItemDTOs: List<CartItemDTO>): List<CartItem> =
        cartItemDTOs.map {
            // quantity and unitQuantity are the only fields whose type changes here; each is
            // converted with toInt() to fill the entity's Int field. Product, color, pricing,
            // coupon and store fields keep the DTO's values unchanged.
            CartItem(
                itemQuantity = it.quantity.toInt(),
                itemPartNumber = it.partNumber,
                itemUnitPrice = it.unitPrice,
                orderItemInventoryStatus = it.orderItemInventoryStatus,
                unitQuantity = it.unitQuantity.toInt(),
                productId = it.productId,
                unitUom = it.unitUom,
                description = it.description,
                orderItemId = it.orderItemId,
                itemColorNumber = it.itemColorNumber,
                itemColorName = it.itemColorName,
                itemColorType = it.itemColorType,
                itemRGB = it.itemRGB,
                itemImageURL = it.itemImageURL,
                itemBase = it.itemBase,
                itemUnits = it.itemUnits,
                itemUOM = it.itemUOM,
                itemCouponAdjustment = it.itemCouponAdjustment,
                itemDiscountedPrice = it.itemDiscountedPrice,
                swColorNumber = it.swColorNumber,
                customColorText = it.customColorText,
                customColorRGB = it.customColorRGB,
                storeNumber = it.storeNumber,
                sku = it.sku,
            )
        }
}
