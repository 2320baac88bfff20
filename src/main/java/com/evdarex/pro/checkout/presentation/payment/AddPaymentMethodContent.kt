/*
 * Shows the add-payment-method screen from the view model's collected state. It sends save and
 * help-icon events to view-model methods, and applies text and checkbox edits straight to its
 * state flow.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.replace
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

internal class AddPaymentMethodContent(private val navController: NavController) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        // The factory runs only when the current owner has no such view model yet, so the
        // component lookup happens once per owner.
        val viewModel = viewModel {
            Components.get(CheckoutComponent::class.java).addPaymentMethodViewModel()
        }

        val state by viewModel.stateFlow.collectAsState()

        AddPaymentMethodScreen(
            state = state,
            onSaveClicked = viewModel::submitPaymentMethod,
            onTextChanged = { input -> viewModel.stateFlow.mutate { copy(inputs = inputs.replace(input)) } },
            onCheckboxChecked = { checked -> viewModel.stateFlow.mutate { copy(isCheckboxChecked = checked) } },
            onSecurityHelpClicked = viewModel::logHelpIconClicked,
            onBillingInfoClicked = { navController.navigate("billingAddress") },
        )
    }
}
