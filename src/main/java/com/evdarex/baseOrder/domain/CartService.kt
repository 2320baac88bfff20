/*
 * Cart operations: adding items with color detail parameters and an optional base, with failure
 * reported through Result, and clearing the cart.
 */
package com.evdarex.baseOrder.domain

import com.evdarex.baseOrder.application.AddToCartResult
import com.evdarex.baseOrder.model.AddToCartParam
import com.evdarex.pro.data.product.entity.CartColorDetailParams

interface CartService {
    suspend fun addToCart(
        addToCartParams: List<AddToCartParam>,
        cartColorDetailParams: CartColorDetailParams,
        base: String?
    ): Result<AddToCartResult>

    suspend fun clearCart()
}
