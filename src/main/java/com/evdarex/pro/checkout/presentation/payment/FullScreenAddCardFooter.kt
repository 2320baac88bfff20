package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.pro.checkout.presentation.AddItemFooter

internal class FullScreenAddCardFooter(
    private val state: SelectPaymentMethodViewModel.State,
    private val onAddCardClick: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The footer is only shown when the state provides a text for it
        val footerRes = state.footerText() ?: return
        // The click handler keeps this composition's state, so the saved-card flag comes from that
        // state.
        AddItemFooter(stringResource(footerRes), AddCardFooterClick(onAddCardClick, state))
    }
}
