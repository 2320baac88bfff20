/*
 * Composable adapter for a single payment method row: each invocation hands the given MethodState
 * to PaymentMethodItem together with the held dial and selection callbacks.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.Composable

internal class ContentPaymentMethodItem(
    private val dialPhoneNumber: (String) -> Unit,
    private val onMethodSelected: (SelectPaymentMethodViewModel.MethodState) -> Unit
) : @Composable (SelectPaymentMethodViewModel.MethodState) -> Unit {
    @Composable
    override fun invoke(method: SelectPaymentMethodViewModel.MethodState) {
        PaymentMethodItem(method, dialPhoneNumber, onMethodSelected)
    }
}
