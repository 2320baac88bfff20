/*
 * Shows the checkout screen for choosing a saved delivery address, where the user can select,
 * delete or add an address and then confirm the choice. The "savedAddresses" navigation route
 * builds a SavedAddressesViewModel and refetches the addresses on every resume. It collects the
 * view model's savedAddresses flow and passes the list, with callbacks, into
 * SavedAddressesSelectorView, whose only local state is the tooltip sheet flag. The first entry
 * marked isSelf is drawn on its own above the "saved addresses" header. The other entries go into
 * a swipe-to-delete list that ends with an add-address footer. Confirming pops two back-stack
 * entries and then calls the view model's onSubmit.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.di.Components
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.base.ui.viewModel
import com.evdarex.base.compose.UpdateWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.BottomSheetOverlay
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.FetchLoadingOverlay
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SwipeToDeleteListItem
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.AddItemFooter
import com.evdarex.pro.checkout.presentation.SelectorViewHeader
import com.evdarex.pro.checkout.presentation.SelectorViewItemView
import com.evdarex.pro.di.getEntryPoint

/**
 * Every callback defaults to a no-op, so previews can pass only the list. Selection, deletion and
 * submission are all sent to the caller, and nothing here changes the list.
 */
@Composable
fun SavedAddressesSelectorView(
    savedAddresses: List<SavedAddressesViewModel.UiModel>,
    onSubmit: () -> Unit = { },
    onSelect: (SavedAddressesViewModel.UiModel) -> Unit = { },
    onDelete: (SavedAddressesViewModel.UiModel) -> Unit = { },
    onCreateNewAddress: () -> Unit = { },
    onNavigateToWebPage: (Int) -> Unit = { },
) {
    Glassbox.startScreen("SavedAddresses")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { Text(text = stringResource(id = R.string.shipping_address_title)) },
            navigationIcon = {
                val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        )
        SaveAddressesContent(
            savedAddresses = savedAddresses,
            onSelect = onSelect,
            onCreateNewAddress = onCreateNewAddress,
            onDelete = onDelete,
            onNavigateToWebPage = onNavigateToWebPage
        )

        FooterColumn {
            PrimaryTextButton(
                text = stringResource(id = R.string.use_this_address),
                enabled = savedAddresses.any { it.isSelected },
                onClick = onSubmit
            )
        }
    }
}

/**
 * Being a ColumnScope extension lets the Box use weight(1f). That makes the list take the height
 * left between the app bar and the footer, so the footer stays at the bottom.
 */
@Composable
private fun ColumnScope.SaveAddressesContent(
    savedAddresses: List<SavedAddressesViewModel.UiModel>,
    onDelete: (SavedAddressesViewModel.UiModel) -> Unit,
    onSelect: (SavedAddressesViewModel.UiModel) -> Unit,
    onCreateNewAddress: () -> Unit,
    onNavigateToWebPage: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = PlusTheme.plusColors.alternateSurface)
            .weight(1f),
        contentAlignment = Alignment.TopStart
    ) {

        FetchLoadingOverlay {
            SavedAddressesContent(
                modifier = Modifier.fillMaxSize(),
                list = savedAddresses,
                onAddressSelected = onSelect,
                deleteAddress = onDelete,
                onAddAnItemClick = onCreateNewAddress,
                onNavigateToWebPage = onNavigateToWebPage
            )
        }
    }
}

@Composable
private fun SavedAddressesContent(
    modifier: Modifier = Modifier,
    list: List<SavedAddressesViewModel.UiModel>,
    onAddAnItemClick: () -> Unit = {},
    onAddressSelected: (SavedAddressesViewModel.UiModel) -> Unit = {},
    deleteAddress: (SavedAddressesViewModel.UiModel) -> Unit = {},
    onNavigateToWebPage: (Int) -> Unit = { },
) {
    // The flag is remembered so it survives recomposition. The header icon sets it to true, and
    // the tooltip sheet reads it.
    val showBottomSheet = remember { mutableStateOf(false) }

    AddressScreenToolTip(
        isShown = showBottomSheet,
        navToWebPage = onNavigateToWebPage
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the first isSelf entry is shown here. SavedAddressesList drops every isSelf entry,
        // so if more than one entry has isSelf, the rest appear nowhere.
        val isSelfAddress = list.firstOrNull { it.isSelf }
        isSelfAddress?.let {
            AddressItemView(
                it,
                onSelected = onAddressSelected
            )
        }

        // The header appears for any non-empty list, even one whose only entry is the self
        // address.
        if (list.isNotEmpty()) {
            SelectorViewHeader(
                label = stringResource(id = R.string.saved_addresses),
                drawableIcon = R.drawable.ic_question,
                onIconClick = {
                    showBottomSheet.value = true
                }
            )
        }
        SavedAddressesList(list, onAddressSelected, onAddAnItemClick, deleteAddress)
    }
}

@Composable
private fun SavedAddressesList(
    list: List<SavedAddressesViewModel.UiModel>,
    onAddressSelected: (SavedAddressesViewModel.UiModel) -> Unit,
    onAddAnItemClick: () -> Unit,
    onDelete: (SavedAddressesViewModel.UiModel) -> Unit,
) {

    // Leaving out isSelf entries keeps the self address from showing twice and keeps it out of the
    // swipe-to-delete rows.
    val items = list.filterNot { it.isSelf }

    ClickableList(
        items = items,
        modifier= Modifier.fillMaxWidth(),
        onItemClick = onAddressSelected,
        footerContent = {
            AddItemFooter(
                textButtonLabel = stringResource(id = R.string.add_address),
                onClick = onAddAnItemClick
            )
        },
        itemContent = {
            SwipeToDeleteListItem(it, false, onDelete) { item ->
                AddressItemView(item, onSelected = onAddressSelected)
            }
        }
    )
}

/**
 * The MutableState is passed in rather than created here, so the caller can open the sheet and the
 * overlay can share the same flag. Inside the help text, only the substring taken from the
 * link-part resource becomes a hyperlink.
 */
@Composable
fun AddressScreenToolTip(isShown: MutableState<Boolean>, navToWebPage: (Int) -> Unit) {
    BottomSheetOverlay(isShown) {
        val textStyle = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText
        )
        ClickableAnnotatedText(
            style = textStyle,
            body = stringResource(id = R.string.saved_addresses_tooltip_help_text),
            substrings = hashMapOf(
                stringResource(id = R.string.saved_addresses_tooltip_help_text_link_part) to
                        AnnotationTextArgument.withHyperlink {
                            // This passes the string resource id of the help URL, not the URL
                            // text; openUrl resolves it later.
                            navToWebPage(R.string.saved_addresses_tooltip_help_url)
                        }
            )
        )
    }
}

/**
 * Selection is read only from model.isSelected, and a tap reports the whole model without changing
 * anything locally. For the first preview model, the label is "Job site" and the first sub-label
 * is "1200 Harbor Street".
 */
@Composable
fun AddressItemView(
    model: SavedAddressesViewModel.UiModel,
    onSelected: (SavedAddressesViewModel.UiModel) -> Unit
) {
    Column(modifier = Modifier) {
        SelectorViewItemView(
            isSelected = model.isSelected,
            label = model.address.locationName,
            subLabel1 = model.address.addressLine1,
            subLabel2 = model.cityStateZip,
            onClick = { onSelected(model) }
        )

        Divider(
            color = PlusTheme.plusColors.border
        )
    }
}

fun NavGraphBuilder.createSavedAddresses(navController: NavController) {
    // The route string must match the one used by openSavedAddresses below.
    composable("savedAddresses") {
        PlusTheme {
            createSavedAddressesContent(navController)
        }
    }
}

@Composable
private fun createSavedAddressesContent(navController: NavController) {
    // The factory lambda takes the instance from the checkout component's dependency graph.
    val model = viewModel<SavedAddressesViewModel> {
        Components.get(CheckoutComponent::class.java).savedAddressesViewModel()
    }
    // Fetches again on every resume, so an address added on the next screen shows on return.
    UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) { model.fetchSavedAddresses() }
    // The screen recomposes each time the flow emits, for example after a fetch, a selection or a
    // delete.
    val savedAddresses by model.savedAddresses.collectAsState()

    SavedAddressesSelectorView(
        savedAddresses = savedAddresses,
        onSubmit = {
            navController.popBackStack()
            navController.popBackStack()
            model.onSubmit()
        },
        onSelect = model::onSelect,
        onDelete = model::delete,
        onCreateNewAddress = { navController.openAddAddress() },
        onNavigateToWebPage = { openUrl(it) },
    )
}

fun NavController.openAddAddress() {
    navigate("addDeliveryAddress")
}

fun NavController.openSavedAddresses() {
    navigate("savedAddresses")
}

/**
 * The NavigateToBrowser entry point is looked up on each call and receives the resource id
 * unchanged.
 */
internal fun openUrl(@StringRes url: Int) =
    getEntryPoint<NavigateToBrowser>().invoke(url)

/**
 * One model is selected and one is not, so the first preview shows the submit button enabled. The
 * second preview clears the selection to show it disabled.
 */
private val previewUiModels = listOf(
    SavedAddressesViewModel.UiModel(
        AddressModel(locationName = "Job site", addressLine1 = "1200 Harbor Street", city = "Cleveland", state = "OH", postalCode = "44114"),
        isSelected = true,
    ),
    SavedAddressesViewModel.UiModel(
        AddressModel(locationName = "Shop", addressLine1 = "77 Lake Avenue", city = "Cleveland", state = "OH", postalCode = "44102"),
    ),
)

@Preview
@Composable
fun PreviewSavedAddressesViewContent() {
    PlusTheme {
        SavedAddressesSelectorView(savedAddresses = previewUiModels)
    }
}

@Preview
@Composable
fun PreviewSavedAddressesViewContentNoneSelected() {
    PlusTheme {
        SavedAddressesSelectorView(savedAddresses = previewUiModels.map { it.copy(isSelected = false) })
    }
}
