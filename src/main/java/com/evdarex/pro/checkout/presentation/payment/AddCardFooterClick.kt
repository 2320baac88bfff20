/*
 * Zero-argument click handler that, when invoked, passes the held state's hasASavedCard flag to
 * the add-card callback.
 */
package com.evdarex.pro.checkout.presentation.payment

internal class AddCardFooterClick(
    private val onAddCardClick: (Boolean) -> Unit,
    private val state: SelectPaymentMethodViewModel.State
) : Function0<Unit> {
    override fun invoke() = onAddCardClick(state.hasASavedCard)
}
