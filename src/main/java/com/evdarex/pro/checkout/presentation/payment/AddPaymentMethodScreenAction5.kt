/*
 * A screen action that takes no arguments and has no effect.
 */
package com.evdarex.pro.checkout.presentation.payment

internal object AddPaymentMethodScreenAction5 : () -> Unit {
    override fun invoke() {}
}
