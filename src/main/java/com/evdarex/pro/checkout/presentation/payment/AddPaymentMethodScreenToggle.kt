/*
 * A Boolean callback that ignores its argument, so toggling changes nothing.
 */
package com.evdarex.pro.checkout.presentation.payment

internal object AddPaymentMethodScreenToggle : (Boolean) -> Unit {
    override fun invoke(
        it: Boolean
    ) = Unit
}
