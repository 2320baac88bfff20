/*
 * Turns each requested product into a cart line item, sends them all in one add-to-cart request,
 * and reports the outcome as a Result. Every line shares the same color details, store number and
 * base. Any exception from building or sending the request is logged through the analytics sink
 * and returned as a failure instead of being thrown.
 */
package com.evdarex.baseOrder.application

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.model.AddToCartParam
import com.evdarex.pro.data.product.entity.AddItemToCartParams
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.data.product.entity.CartItemParams
import com.evdarex.pro.data.product.repository.CartRepository

import javax.inject.Inject

class AddToCartUseCase @Inject constructor(
    private val uiAnalytics: UiAnalytics,
    private val cartRepository: CartRepository
) {
    suspend fun execute(
        addToCartParams: List<AddToCartParam>,
        colorDetailParams: CartColorDetailParams,
        storeNumber: String?,
        base: String? = null
    ): Result<AddToCartResult> {
        return try {
            // Quantity and units become doubles. An empty list still sends a request, with no
            // items in it.
            val cartItemParams = addToCartParams.map {
                CartItemParams(
                    quantity = it.quantity.toDouble(),
                    sku = it.skuNumber.value,
                    storeNbr = storeNumber,
                    unitQuantity = it.units.toDouble(),
                    colorDetails = colorDetailParams,
                    base = base,
                )
            }
            val params = AddItemToCartParams(orderItem = cartItemParams)
            val cart = cartRepository.addItemToCart(params)
            Result.success(AddToCartResult(cart))
        } catch (ex: Exception) {
            uiAnalytics.logException(ex)
            Result.failure(ex)
        }
    }
}
