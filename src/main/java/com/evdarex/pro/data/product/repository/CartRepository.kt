/*
 * Sends cart changes to the network service. Adding an item maps the params into a request body,
 * calls the service, then maps its reply back into a Cart. Clearing delegates straight to the
 * service's remove-all call.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.CartApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.AddToCartParamsMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartMapper
import com.evdarex.pro.data.product.entity.AddItemToCartParams
import com.evdarex.pro.data.product.entity.Cart

import javax.inject.Inject

open class CartRepository @Inject constructor(
    private val cartApiService: CartApiService,
    private val cartMapper: CartMapper,
    private val addToCartParamsMapper: AddToCartParamsMapper
) {

    suspend fun addItemToCart(addItemToCartParams: AddItemToCartParams): Cart {
        val requestBody = addToCartParamsMapper.mapToAddToCartRequestBody(addItemToCartParams)
        return cartMapper.mapToCart(cartApiService.addItemToCart(requestBody))
    }

    /**
     * Whatever the service call returns is not used here, so callers only learn of failure through
     * a thrown exception.
     */
    suspend fun clearCart() {
        cartApiService.removeAllItemsFromCart()
    }
}
