/*
 * Renders the checkout's agree-and-pay footer, which is an agreement checkbox above a primary pay
 * button. The view-model overload collects state, shows the pending-credit dialog when flagged,
 * works out the enabled flags and passes everything to the stateless overload. The previews also
 * call the stateless overload, relying on its defaults.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.base.compose.DefaultPreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.baseOrder.domain.CartError
import com.evdarex.pro.checkout.R

/**
 * collectAsState subscribes to stateFlow, so this recomposes on every emitted state.
 */
@Composable fun SubmitOrderView(viewModel: SubmitOrderViewModel, cartError: CartError?) {
    val state by viewModel.stateFlow.collectAsState()
    // The dialog is drawn alongside the footer, not in place of it. Its first and third callbacks
    // both toggle the flag, and since the dialog only shows while the flag is true, either one
    // hides it.
    if (state.showPendingCreditDialog) {
        CheckoutDialog(
            viewModel::togglePendingCreditDialog,
            viewModel::onDialerPress,
            viewModel::togglePendingCreditDialog,
        )
    }
    // The button needs all three conditions. For example, checked and complete but still waiting
    // for the range check gives a disabled button. Any non-null cartError disables the checkbox.
    SubmitOrderView(
        state.isError,
        state.isCheckboxChecked && state.areFieldsComplete && !state.isWaitingForRangeCheck,
        state.indicateProgress,
        viewModel::onAgreeClick,
        viewModel::onSubmitClick,
        cartError == null,
    )
}

/**
 * The defaults give an enabled, idle footer with no-op callbacks.
 */
@Composable fun SubmitOrderView(
    isError: Boolean = false,
    isSubmitEnabled: Boolean = true,
    indicateProgress: Boolean = false,
    onAgreeClicked: (isAgreed: Boolean) -> Unit = {},
    onSubmitClicked: () -> Unit = {},
    isCheckboxAgreeEnable: Boolean = true,
) = PlusTheme {
    Column(modifier = Modifier.background(color = PlusTheme.plusColors.alternateSurface)) {
        AgreementCheckbox(onToggleCheck = onAgreeClicked, isCheckboxAgreeEnable)
        Box(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 24.dp)) {
            PrimaryTextButton(
                modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/agreeAndPayButton"),
                text = stringResource(R.string.agree_and_pay_button),
                enabled = isSubmitEnabled,
                indicateProgress = indicateProgress,
                onClick = onSubmitClicked,
            )
        }
    }
}

/**
 * Each preview overrides one default to show a single state.
 */
@DefaultPreviews @Composable fun SubmitOrderViewError() = SubmitOrderView(isError = true)

@DefaultPreviews @Composable fun SubmitOrderViewProgress() = SubmitOrderView(indicateProgress = true)

@DefaultPreviews
@Composable fun SubmitOrderViewDisabled() = SubmitOrderView(isSubmitEnabled = false)
