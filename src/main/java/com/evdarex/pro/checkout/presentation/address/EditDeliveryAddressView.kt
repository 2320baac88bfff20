/*
 * Builds the delivery-address edit screen in Compose from the view model's state and sends field
 * edits back into that state through its state flow. Pressing the use-address button either runs
 * address validation or opens the save dialog directly. The state that validation produces then
 * drives three outcomes: a one-shot effect that opens the save dialog, a confirm dialog when the
 * suggested address is valid, or a verify warning dialog when it is not. Both dialogs find the
 * first unverified component in the entered or suggested address through a label-to-field map. The
 * annotated-string helpers build address text with that component highlighted.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.compose.UiPreview
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.compose.SearchField
import com.evdarex.base.compose.SearchFieldEvents
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.replace
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.MultiInputField
import com.evdarex.pro.checkout.presentation.location.SetLocationNav
import com.evdarex.pro.data.address.UsState

import java.util.HashMap

val STATE_CODES = UsState.codes

@Composable
internal fun EditDeliveryAddressScreen(
    state: EditDeliveryAddressViewModel.State,
    model: EditDeliveryAddressViewModel,
    controller: NavController,
) {
    // This plain call sits in the composable body, so it runs on every recomposition, not only
    // when the screen first appears.
    Glassbox.startScreen("EditDeliveryAddress")

    // With validation enabled, the save dialog opens once each time the state reports the address as
    // valid or fully verified; both flags are then cleared, so the next validation opens it again.
    // With it disabled, the button opens it directly.
    if (model.addressValidationFeature.isEnabled() && (state.isAddressVerifiedCompletely || state.isAddressValid)) {
        // The effect restarts when any of the three keys changes. Once the flags are cleared, the
        // surrounding condition becomes false and the effect leaves composition.
        LaunchedEffect(state.isAddressVerifiedCompletely, state.isAddressValid, state.suggestedAddress) {
            controller.openSaveAddressDialog()
            model.stateFlow.mutate { copy(isAddressValid = false, isAddressVerifiedCompletely = false) }
        }
    }

    EditDeliveryAddressView(
        state = state,
        onTextChanged = { input -> model.stateFlow.mutate { copy(inputs = inputs.replace(input)) } },
        onUseAddress = {
            if (model.addressValidationFeature.isEnabled()) {
                model.submitAddressValidation()
            } else {
                controller.openSaveAddressDialog()
            }
        },
        onSetLocation = {
            controller.popBackStack()
            SetLocationNav().open(controller)
        },
        onSavedAddress = { controller.openSavedAddresses() },
        navigateToSearchView = { controller.openAddressSearch() }
    )
    // Both dialogs are composed every time and each decides for itself whether to show. The
    // confirm dialog needs a valid suggestion and the verify dialog needs an invalid one, so at
    // most one is visible.
    ShowConfirmAddressDialog(state, model)
    ShowVerifyAddressDialog(state, model)
}

/**
 * Takes the first unverified component type from the state and reads the matching field of
 * `address`. For example, unverified ["Unit", "City"] gives type "Unit" and component
 * address.addressLine2. If either nullable level is null, both strings stay "". An empty list
 * makes first() throw. A type that is not one of the map's labels gives the string "null", because
 * toString() is called on the missing entry.
 */
private fun getComponentAndTypeComponentNotFound(
    uiModel: EditDeliveryAddressViewModel.State,
    address: AddressModel,
): ComponentNotFound {
    val unconfirmedAddressComponents = uiModel.unconfirmedAddressComponents
    var componentTypeNotFound = ""
    var component = ""

    unconfirmedAddressComponents?.unverifiedComponents?.let { unverifiedComponents ->
        componentTypeNotFound = unverifiedComponents.first()
        component =
            hashMapForDisplayUnconfirmedComponents(address)[componentTypeNotFound].toString()
    }
    return ComponentNotFound(component, componentTypeNotFound)
}

@Composable
private fun ShowVerifyAddressDialog(
    state: EditDeliveryAddressViewModel.State,
    model: EditDeliveryAddressViewModel,
) {
    val validatedAddressResponse = state.suggestedAddress.isValid

    // This runs on every recomposition, even while the dialog is hidden.
    val componentNotFound = getComponentAndTypeComponentNotFound(
        state,
        state.inputs.toAddressModel()
    )

    // The dialog needs both the warning flag and an invalid suggestion.
    if (state.showAddressWarningDialog && !validatedAddressResponse) {
        VerifyAddressDialog(
            enteredComponentNotFound = componentNotFound.component,
            componentTypeNotFound = componentNotFound.componentTypeNotFound,
            address = state.inputs.toAddressModel(),
            dismissDialog = {
                model.onDismissWarningDialog()
                model.lastAddressVerificationCheck()
            },
            navigateToEditAddress = {
                model.onDismissWarningDialog()
            }
        )
    }
}

@Composable
private fun ShowConfirmAddressDialog(
    state: EditDeliveryAddressViewModel.State,
    model: EditDeliveryAddressViewModel,
) {
    val inputAddressModel = state.inputs.toAddressModel()
    val validatedAddressResponse = state.suggestedAddress.isValid

    // The same unverified type is looked up in both the suggested and the entered address, so the
    // dialog can show both values of that one component.
    val componentSuggested = getComponentAndTypeComponentNotFound(
        state,
        state.suggestedAddress
    )

    val componentEntered = getComponentAndTypeComponentNotFound(
        state,
        inputAddressModel
    )

    // Keying on the suggestion resets the choice to a blank AddressModel() whenever a new
    // suggestion arrives.
    val addressToConfirm = remember(state.suggestedAddress) { mutableStateOf(AddressModel()) }
    // This runs on every recomposition. The remembered value is replaced by the suggestion only
    // while it is not valid, so a valid choice held in addressToConfirm is kept until the
    // suggestion changes.
    setToggleOptionDefaultValue(state.suggestedAddress, addressToConfirm)

    if (validatedAddressResponse) {
        ConfirmAddressDialog(
            suggestedComponentNotFound = componentSuggested.component,
            enteredComponentNotFound = componentEntered.component,
            enteredAddress = state.inputs.toAddressModel(),
            suggestedAddress = state.suggestedAddress,
            onConfirm = {
                model.onConfirmSuggestedAddress(addressToConfirm.value)
            },
            toggleOption = addressToConfirm,
            onGoBack = {
                model.onDismissConfirmDialog()
            })
    }
}

// Preselects the suggested address until a valid address has been chosen.
private fun setToggleOptionDefaultValue(
    suggestedAddress: AddressModel,
    addressToConfirm: MutableState<AddressModel>
) {
    if (!addressToConfirm.value.isValid) {
        addressToConfirm.value = suggestedAddress
    }
}

@Composable
fun EditDeliveryAddressView(
    state: EditDeliveryAddressViewModel.State,
    onTextChanged: (InputModel) -> Unit = {},
    onUseAddress: () -> Unit = {},
    onSetLocation: () -> Unit = {},
    onSavedAddress: () -> Unit = {},
    navigateToSearchView: () -> Unit = {},
) {
    // With testTagsAsResourceId set, the testTag values below are exposed as resource ids to UI
    // test tools.
    Column(modifier = Modifier
        .fillMaxHeight()
        .semantics { testTagsAsResourceId = true }
    ) {
        TopAppBar(
            title = { Text(stringResource(R.string.edit_delivery_address_title)) },
            navigationIcon = { EditDeliveryAddressBackButton() }
        )
        Divider(color = PlusTheme.plusColors.topBarDividerBlue)

        AddressSearchBar(navigateToSearchView = navigateToSearchView)
        SavedAddressButton(onClick = onSavedAddress)
        Divider(color = PlusTheme.plusColors.border)

        // weight(1f) lets the scrolling input area take the height left over, which keeps the
        // footer at the bottom. The padding comes after verticalScroll, so it applies inside the
        // scrolled content.
        Column(
            modifier = Modifier
                .background(PlusTheme.plusColors.alternateSurface)
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .weight(1f)
        ) {
            RequiredHelperText()
            MultiInputField(state.inputs, onTextChanged)
        }

        FooterColumn {
            // onUseAddress feeds the primary button and onSetLocation feeds the secondary one.
            FooterColumnContent(state, onUseAddress, onSetLocation)
        }
    }
}

@Composable
fun AddressSearchBar(navigateToSearchView: () -> Unit, hintId: Int = R.string.search_address) {
    Row(
        modifier = Modifier
            .background(PlusTheme.plusColors.materialColors.primary)
            .padding(8.dp),
    ) {
        // The field is given an empty text value and only the hint. Its click handler calls
        // navigateToSearchView instead of accepting input here.
        SearchField(
            Modifier.testTag("addressSearchBarInput"),
            "",
            stringResource(hintId),
            false,
            KeyboardActions.Default,
            events = SearchFieldEvents(onClick = navigateToSearchView),
        )
    }
}

@Composable
private fun FooterColumnContent(
    state: EditDeliveryAddressViewModel.State,
    onSubmit: () -> Unit,
    onNoAddress: () -> Unit,
) {
    // state.isValid is passed alongside the label, so the button follows whether the inputs are
    // valid.
    PrimaryTextButton(
        Modifier.testTag("useThisAddressButton"),
        stringResource(R.string.use_this_address),
        state.isValid,
        onClick = onSubmit,
    )
    // The secondary button appears only when isDropAPinEnabled is set. In
    // EditDeliveryAddressScreen its handler pops this screen and then opens set-location.
    if (state.isDropAPinEnabled) {
        SecondaryTextButton(
            Modifier.testTag("noAddressButton"),
            stringResource(R.string.no_adddress_button_label),
            onClick = onNoAddress
        )
    }
}

@Composable
fun SavedAddressButton(resId: Int = R.string.use_saved_address, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .background(PlusTheme.colors.surface)
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(16.dp)
            .testTag("savedAddress"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the text beside it labels the row.
        Image(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.testTag("savedAddressIcon")
        )
        Text(
            text = stringResource(resId),
            modifier = Modifier
                .padding(start = 4.dp)
                .testTag("savedAddressText"),
            color = PlusTheme.colors.secondary,
            style = PlusTheme.typography.subtitle2.copy(letterSpacing = 0.sp)
        )
    }
}

/**
 * Appends each component in order and styles every exact match of errorComponent with the text
 * style's color, weight and family on a red background. This function is composable because it
 * reads PlusTheme colors.
 */
@Composable
fun generateAddressAnnotatedString(
    enteredComponentsIterator: List<String>,
    errorComponent: String?,
    textStyle: TextStyle
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    for (component in enteredComponentsIterator) {
        if (component != errorComponent) {
            builder.append(component)
        } else {
            builder.withStyle(
                SpanStyle(
                    textStyle.color,
                    fontWeight = textStyle.fontWeight,
                    fontFamily = textStyle.fontFamily,
                    background = PlusTheme.plusColors.statusRed
                )
            ) {
                builder.append(component)
            }
        }
        // A space follows each non-empty part, including "\n" and ",". For example, ["1 Main St",
        // "\n", "Ames", ",", "IA"] becomes "1 Main St \n Ames , IA ".
        if (component != "") {
            builder.append(" ")
        }
    }
    return builder.toAnnotatedString()
}

/**
 * The keys must equal the unverified component type strings held in the state, or lookups miss.
 */
private fun hashMapForDisplayUnconfirmedComponents(address: AddressModel): HashMap<String, String> {
    return hashMapOf(
        "Street Address" to address.addressLine1,
        "Unit" to address.addressLine2,
        "State" to address.state,
        "Postal Code" to address.postalCode,
        "City" to address.city
    )
}

/**
 * Produces the parts that generateAddressAnnotatedString joins. A line break always follows
 * addressLine1, but the second break is added only when addressLine2 is non-empty, so an empty
 * unit leaves no blank line.
 */
fun formatAddressModelForAnnotatedString(address: AddressModel)
        : List<String> {
    val addressLine2 = if (address.addressLine2 != "") {
        "\n"
    } else {
        ""
    }
    return listOf(
        address.addressLine1,
        "\n",
        address.addressLine2,
        addressLine2,
        address.city,
        ",",
        address.state,
        address.postalCode
    )
}

/**
 * The preview body is empty, so only the theme wrapper is rendered.
 */
@UiPreview
@Composable
fun PreviewEditDeliveryAddressView() = PlusTheme {
}
