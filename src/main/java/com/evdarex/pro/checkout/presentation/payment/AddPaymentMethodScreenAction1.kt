/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.evdarex.pro.checkout.presentation.payment

internal object AddPaymentMethodScreenAction1 : () -> Unit {
    override fun invoke() {}
}
