/*
 * Carries the cart error shown at checkout and the callback that opens the cart; Empty gives a
 * default with a no-op callback.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.CartError

internal data class CheckoutErrorMessageInteractionArgs(
    val cartError: CartError?,
    val navigateToCart: () -> Unit
) {
    companion object {
        val Empty = CheckoutErrorMessageInteractionArgs(
            cartError = CartError.Generic("", ""),
            navigateToCart = {}
        )
    }
}
