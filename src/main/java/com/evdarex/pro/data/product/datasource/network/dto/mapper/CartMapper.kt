package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.cart.CartDTO
import com.evdarex.pro.data.product.entity.Cart

import javax.inject.Inject

/**
 * Cart Mapper
 */
class CartMapper @Inject constructor(private val cartItemMapper: CartItemMapper) {

    /**
     * Maps the [CartDTO] to Cart.
     *
     * @param cartDto A [CartDTO].
     * @return A [Cart].
     */
    fun mapToCart(cartDto: CartDTO): Cart =
        Cart(
            orderId = cartDto.orderId,
            locked = cartDto.locked,
            grandTotal = cartDto.grandTotal,
            storeUniqueID = cartDto.storeUniqueID,
            buyerId = cartDto.buyerId,
            orgUniqueID = cartDto.orgUniqueID,
            totalProductPrice = cartDto.totalProductPrice,
            totalAdjustment = cartDto.totalAdjustment,
            isPurchaseOrderNumberRequired = cartDto.isPurchaseOrderNumberRequired,
            totalCouponAdjustment = cartDto.totalCouponAdjustment,
            isCouponFeatureEnabled = cartDto.isCouponFeatureEnabled,
            orderItem = cartItemMapper.mapToCartItem(cartDto.orderItem),
            skuIds = cartDto.skuIds,
        )
}
