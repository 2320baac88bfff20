/*
 * Implements the cart service bound in the app scope. Adding items hands off to a new add-to-cart
 * use case along with the current store's number. Clearing empties the repository cart and then
 * resets a cart flag in private app preferences.
 */
package com.evdarex.baseOrder.application

import android.app.Application
import android.content.Context

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.model.AddToCartParam
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.data.product.repository.CartRepository
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

private const val APP_PREFERENCES_KEY = "AppPreferences"
@ContributesBinding(AppScope::class)
class CartServiceImpl @Inject constructor(
    private val cartRepository: CartRepository,
    private val uiAnalytics: UiAnalytics,
    private val productStoreProvider: ProductStoreProvider,
    private val application: Application
) : CartService {
    override suspend fun addToCart(
        addToCartParams: List<AddToCartParam>,
        cartColorDetailParams: CartColorDetailParams,
        base: String?
    ): Result<AddToCartResult> {
        val addToCartUseCase = AddToCartUseCase(uiAnalytics, cartRepository)
        // If the store lookup fails, the failure is dropped and the items are sent with a null
        // store number.
        val store = productStoreProvider.provide().getOrNull()
        val storeNumber = store?.storeNumber
        return addToCartUseCase.execute(addToCartParams, cartColorDetailParams, storeNumber, base)
    }

    override suspend fun clearCart() {
        cartRepository.clearCart()
        val sharedPref = application.applicationContext.getSharedPreferences(
            APP_PREFERENCES_KEY, Context.MODE_PRIVATE
        )
        // apply writes the flag asynchronously. This step is reached only after the repository's
        // clearCart returns without throwing.
        with (sharedPref.edit()) {
            putBoolean("cartHasItems", false)
            apply()
        }
    }
}
