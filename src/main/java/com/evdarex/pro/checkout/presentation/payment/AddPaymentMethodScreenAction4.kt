/*
 * A do-nothing callback for places that need a screen action.
 */
package com.evdarex.pro.checkout.presentation.payment

internal object AddPaymentMethodScreenAction4 : () -> Unit {
    override fun invoke() {}
}
