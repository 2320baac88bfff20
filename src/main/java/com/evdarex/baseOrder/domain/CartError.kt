/*
 * Error variants for cart failures, each carrying a message and an action label; CalculateError
 * looks up both from string resources when it is constructed.
 */
package com.evdarex.baseOrder.domain

import com.evdarex.base.ui.GetString
import com.evdarex.baseOrder.R

sealed class CartError {
    open val message: String = ""
    open val actionMessage: String = ""

    class Generic(
        override val message: String,
        override val actionMessage: String
    ) : CartError()

    class CalculateError(getString: GetString) : CartError() {
        override val message: String = getString(R.string.cart_calculate_error)
        override val actionMessage: String = getString(R.string.back_to_cart)
    }
}
