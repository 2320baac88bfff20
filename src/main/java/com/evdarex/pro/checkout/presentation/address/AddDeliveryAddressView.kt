/*
 * Builds the add-delivery-address screen in Compose and registers it as the "addDeliveryAddress"
 * navigation destination. The destination obtains the view model, collects its uiModelFlow as
 * state, asks for fields on resume, and hands callbacks to the view, which only reads the UiModel.
 * Text edits write a new UiModel into the flow, save calls trySaveAddress, and once the model
 * reports success the view calls back to pop the back stack. In the view, isValid enables the save
 * button, isInProgress shows its progress state, and inputs feed the scrollable field list.
 */
package com.evdarex.pro.checkout.presentation.address

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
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
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.replace
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.MultiInputField
import com.evdarex.pro.di.Components

/**
 * Add Delivery Address View
 */
@Composable
fun AddDeliveryAddressView(
    model: AddDeliveryAddressViewModel.UiModel,
    onTextChanged: (InputModel) -> Unit = {},
    onSave: () -> Unit = {},
    onSuccess: () -> Unit = {},
    navigateToSearchView: () -> Unit = {}
) {
    // This call sits directly in the composable body rather than in an effect, so it runs on every
    // recomposition, not once per visit.
    Glassbox.startScreen("AddDeliveryAddress")
    // This runs during composition, so it fires again on each recomposition while isSuccessful
    // stays true. The navigation wiring below pops the back stack and then notifies the view
    // model.
    if (model.isSuccessful) onSuccess()
    PlusTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .semantics(mergeDescendants = false) {
                    // Test tags inside this column are exposed as resource ids to UI automation.
                    // mergeDescendants = false keeps each child's semantics separate.
                    testTagsAsResourceId = true
                }
        ) {
            TopAppBar(title = { Text(text = stringResource(R.string.checkout_add_title)) },
                navigationIcon = { AddDeliveryAddressBackButton() })
            AddressSearchBar(navigateToSearchView)
            // The weight(1f) inside Fields makes it take all the height left between the search
            // bar and the footer. Long forms therefore scroll while the save button stays pinned.
            Fields(model, onTextChanged)
            FooterColumn {
                PrimaryTextButton(
                    text = stringResource(id = R.string.save),
                    enabled = model.isValid,
                    indicateProgress = model.isInProgress,
                    onClick = onSave
                )
            }
        }
    }
}

/**
 * Modifier order matters here: the background covers the whole weighted area, and the padding is
 * applied inside the scroll so it scrolls with the content.
 */
@Composable
private fun ColumnScope.Fields(
    model: AddDeliveryAddressViewModel.UiModel,
    onTextChanged: (InputModel) -> Unit = {}
) = Column(
    Modifier
        .background(PlusTheme.plusColors.alternateSurface)
        .verticalScroll(rememberScrollState())
        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        .weight(1f)
) {
    RequiredHelperText()
    MultiInputField(model.inputs, onTextChanged)
}

//#Region Preview
@Preview
@Composable
fun PreviewAddDeliveryAddressView() = PlusTheme {
    // Every input has text and no error message, so the preview shows the error-free state.
    AddDeliveryAddressView(
        AddDeliveryAddressViewModel.UiModel(
            inputs = listOf(
                InputModel(labelId = R.string.address_line_1_required, text = "100"),
                InputModel(labelId = R.string.city_required, text = "Sampletown"),
                InputModel(labelId = R.string.zip_code_required, text = "00000"),
                InputModel(labelId = R.string.address_name_required, text = "Sample Name"),
                InputModel(labelId = R.string.contact_phone_number, text = "555-0100")
            )
        )
    )
}
//#Region Navigation
fun NavGraphBuilder.createAddDeliveryAddress(navController: NavController) {
    composable("addDeliveryAddress") {
        // The Context receiver is not used; the instance always comes from the checkout component.
        val viewModelProducer: Context.() -> AddDeliveryAddressViewModel = {
            Components.get(CheckoutComponent::class.java).addAddressViewModel()
        }
        val context = LocalContext.current
        // ViewModelLazy keys the instance by class in the owner's store, so recompositions reuse
        // the same view model.
        val owner = LocalViewModelStoreOwner.current
        // Falls back to a plain instance when no store owner is available
        val viewModel = owner?.let { storeOwner ->
            ViewModelLazy(
                AddDeliveryAddressViewModel::class,
                { storeOwner.viewModelStore },
                { VMFactory { context.viewModelProducer() } }
            ).value
        } ?: context.viewModelProducer()
        // Each new value emitted by uiModelFlow recomposes this destination.
        val uiModel by viewModel.uiModelFlow.collectAsState()
        // Loading is tied to ON_RESUME, so fields are requested again whenever the destination
        // comes back to the foreground.
        UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) { viewModel.loadFields() }
        PlusTheme {
            // onTextChanged uses replace to put the edited input into the list and writes a new
            // UiModel into the flow, which collectAsState turns into a recomposition. onSuccess
            // pops the back stack before calling onSuccessfulSave.
            AddDeliveryAddressView(
                uiModel,
                onTextChanged = { input ->
                    viewModel.uiModelFlow.mutate { copy(inputs = inputs.replace(input.copy())) }
                },
                onSave = { viewModel.trySaveAddress() },
                onSuccess = {
                    navController.popBackStack()
                    viewModel.onSuccessfulSave()
                },
                navigateToSearchView = { navController.openAddressSearch() }
            )
        }
    }
}
//#endregion
