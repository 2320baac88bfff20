/*
 * No-op PaymentMethodModel callback; any model passed to it is discarded.
 */
package com.evdarex.pro.checkout.presentation.payment

private object SelectorPaymentMethodSink : (PaymentMethodModel) -> Unit {
    override fun invoke(it: PaymentMethodModel) {}
}
