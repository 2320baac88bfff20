/*
 * No-op MethodState callback for payment method items; passed states are discarded.
 */
package com.evdarex.pro.checkout.presentation.payment

private object PaymentMethodItemMethodStateSink : (SelectPaymentMethodViewModel.MethodState) -> Unit {
    override fun invoke(it: SelectPaymentMethodViewModel.MethodState) {}
}
