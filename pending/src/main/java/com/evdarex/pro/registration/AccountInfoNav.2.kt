package com.evdarex.pro.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evdarex.base.compose.PlusTheme

@Composable
fun AccountInfoScreen(
    viewModel: AccountInfoViewModel,
    openCancelDialog: () -> Unit = {},
    openStoreView: () -> Unit = {},
    openConfirmationScreen: () -> Unit = {},
    openSkipDialog: () -> Unit = {}
) {
    // Collected as Compose state, so each new emission from stateFlow recomposes the view.
    val state by viewModel.stateFlow.collectAsState()
    PlusTheme {
        // Arguments are positional, so their order must match AccountInfoView's parameters; both
        // completion slots leave navigation to onComplete's callback.
        AccountInfoView(
            state,
            viewModel::onAccountNumberChanged,
            viewModel::onInvoiceNumberChanged,
            viewModel::onInvoiceAmountChanged,
            viewModel::onInvoiceDateEntered,
            openCancelDialog,
            openStoreView,
            viewModel::onBusinessAddressSelected,
            viewModel::onAddressInputChanged,
            { viewModel.onComplete { openConfirmationScreen() } },
            openSkipDialog,
            { viewModel.onComplete { openConfirmationScreen() } },
            viewModel::onDatePickerDismissed
        )
    }
}
