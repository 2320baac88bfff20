/*
 * Builds the billing address form screen and registers it as the "billingAddress" navigation
 * destination. The route gets a BillingAddressViewModel, collects its uiFlow as state and passes
 * that state into BillingAddressView, which draws the input fields and a save button. Each field
 * edit is written back into the view model's flow, so the screen redraws from the new state.
 * Saving calls the view model first and then leaves the screen through the NavController.
 */
package com.evdarex.pro.checkout.presentation.payment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.replace
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.checkout.presentation.MultiInputField
import com.evdarex.pro.checkout.presentation.address.InputModel
import com.evdarex.pro.di.Components

@Composable
fun BillingAddressView(
    state: BillingAddressViewModel.UiState,
    onTextChanged: (InputModel) -> Unit,
    onSave: () -> Unit
) {
    // This call is in the composable body, so it runs on each composition of this view with the
    // "BillingAddress" label.
    Glassbox.startScreen("BillingAddress")
    // With mergeDescendants = false, each child keeps its own semantics node, so tests can find
    // single fields by their tags.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .semantics(mergeDescendants = false) {
                // allows the testTag to be used as the resource-id attribute
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar (
            title = {
            },
            navigationIcon = {
            },
        )
        // Fields is a ColumnScope extension so it can use weight(1f) and take the height left over
        // between the top bar and the footer.
        Fields(state.inputs, onTextChanged)
        FooterColumn {
            // The button is enabled only while state.isValid is true, so onSave cannot fire from
            // here while the form is invalid.
            PrimaryTextButton(
                text = stringResource(id = R.string.save_address),
                enabled = state.isValid,
                onClick = onSave
            )
        }
    }
}

@Composable
private fun ColumnScope.Fields(
    inputs: List<InputModel>,
    onTextChanged: (InputModel) -> Unit = {},
) {
    // weight(1f) with verticalScroll lets a long list of inputs scroll inside the remaining space
    // while the footer stays below it.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RequiredHelperText()
        MultiInputField(
            inputs,
            onTextChanged
        )
    }
}

fun NavGraphBuilder.createBillingAddress(navController: NavController) {
    // This route string must match the one used in openBillingAddress, so both reach the same
    // destination.
    composable("billingAddress") {
        // The producer is a Context-receiver lambda, so both branches below can call it, and the
        // component lookup runs only when a view model is built.
        val viewModelProducer: Context.() -> BillingAddressViewModel = {
            Components.get(CheckoutComponent::class.java).billingAddressViewModel()
        }
        val context = LocalContext.current
        val owner = LocalViewModelStoreOwner.current
        // scoped to the current store owner when there is one, otherwise created directly
        val vm = if (owner != null) {
            // ViewModelLazy returns the instance already held in the owner's store if there is
            // one, and the VMFactory runs only when none exists.
            ViewModelLazy(
                BillingAddressViewModel::class,
                { owner.viewModelStore },
                { VMFactory { context.viewModelProducer() } }
            ).value
        } else {
            // Without a store owner, the view model is built straight from the component with no
            // store to hold it.
            context.viewModelProducer()
        }
        // The state delegate re-reads uiFlow, so each new UiState value causes BillingAddressView
        // to recompose.
        val state by vm.uiFlow.collectAsState()
        PlusTheme {
            BillingAddressView(
                state = state,
                onTextChanged = { input ->
                    vm.uiFlow.mutate { copy(inputs = inputs.replace(input)) }
                },
                onSave = {
                    vm.onSave()
                    navController.popElseFinish()
                }
            )
        }
    }
}

/**
 * Opens the same "billingAddress" route through the checkout compose view, for callers that only
 * have a Context.
 */
fun Context.openBillingAddress() = openCheckoutComposeView("billingAddress")

@Preview(
    showBackground = true
)
@Composable
fun BillingAddressViewPreview() {
    PlusTheme {

    }
}
