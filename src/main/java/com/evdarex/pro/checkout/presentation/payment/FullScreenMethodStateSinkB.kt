/*
 * No-op MethodState callback; any state passed to it is discarded.
 */
package com.evdarex.pro.checkout.presentation.payment

private object FullScreenMethodStateSinkB : (SelectPaymentMethodViewModel.MethodState) -> Unit {
    override fun invoke(it: SelectPaymentMethodViewModel.MethodState) {}
}
