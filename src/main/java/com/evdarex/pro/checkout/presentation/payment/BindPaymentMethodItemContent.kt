/*
 * Composable content lambda that renders PaymentMethodSelectorScreen; its add-card action goes to
 * the held ComposeView through BindOpenAddPaymentMethod, while continue and dial callbacks pass
 * through unchanged.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

internal class BindPaymentMethodItemContent(
    private val onContinueClick: (PaymentMethodModel) -> Unit,
    private val dialPhoneNumber: (String) -> Unit,
    private val view: ComposeView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PaymentMethodSelectorScreen(BindOpenAddPaymentMethod(view), onContinueClick, dialPhoneNumber)
    }
}
