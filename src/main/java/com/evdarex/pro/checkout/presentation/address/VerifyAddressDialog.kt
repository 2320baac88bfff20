/*
 * Shows a dialog saying that an entered address could not be verified. VerifyAddressDialog stacks
 * a title, the entered address and a warning box inside a red-bordered dialog, and returns the
 * user's choice through two caller-supplied lambdas. The address text comes from helpers that
 * receive the address, the unmatched text and a bold error style. The warning heading is looked up
 * from the component type string through a small map, so unmapped types leave that heading null.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.AddressValidationBorderedDialogButtons
import com.evdarex.base.compose.AddressValidationRedBorderedDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.compose.WarningBox
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R

/**
 * The use-entered-address button only invokes dismissDialog. That choice therefore reaches the
 * caller through the same lambda that closes the dialog, and there is no separate accept callback.
 */
@Composable
fun VerifyAddressDialog(
    enteredComponentNotFound: String,
    componentTypeNotFound: String,
    address: AddressModel,
    dismissDialog: () -> Unit,
    navigateToEditAddress: () -> Unit
) {
    AddressValidationRedBorderedDialog(
        content = {
            AddressDialogTitle(R.string.could_not_verify_address)
            VerifyAddressContent(
                enteredComponentNotFound,
                componentTypeNotFound,
                address
            )
        },
        buttons = {
            AddressValidationBorderedDialogButtons(
                editAddressButton = {
                    PrimaryTextButton(
                        text = stringResource(R.string.edit_address),
                        onClick = { navigateToEditAddress() }
                    )
                },
                useAddressButton = {
                    SecondaryTextButton(
                        text = stringResource(R.string.use_entered_address), onClick = { dismissDialog() }
                    )
                }
            )
        }
    )
}

/**
 * Whatever stringId is passed, the same fixed incorrect-address subtitle is always drawn below the
 * title.
 */
@Composable
fun AddressDialogTitle(stringId: Int) {
    Text(
        text = stringResource(stringId),
        style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary),
    )
    Text(
        text = stringResource(R.string.entered_address_looks_incorrect),
        modifier = Modifier.padding(top = 16.dp),
        style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText
        ),
    )
}

@Composable
private fun VerifyAddressContent(
    enteredComponentNotFound: String,
    componentTypeNotFound: String,
    address: AddressModel,
) {
    // This bold error style is built the same way in VerificationIssueContent, so both error spots
    // change only if both copies are edited.
    val errorTextStyle = PlusTheme.typography.h6.copy(
        color = PlusTheme.colors.error, fontWeight = FontWeight.Bold
    )

    AddressContent(
        enteredComponentNotFound = enteredComponentNotFound,
        enteredAddress = address,
        textStyle = errorTextStyle,
        stringId = R.string.you_entered,
        modifier = Modifier.padding(top = 16.dp),
    )
    VerificationIssueContent(componentTypeNotFound, enteredComponentNotFound)
}

/**
 * enteredComponentNotFound is nullable here, although VerifyAddressDialog always passes a non-null
 * String. stringId selects the heading drawn above the address.
 */
@Composable
fun AddressContent(
    enteredComponentNotFound: String?,
    enteredAddress: AddressModel,
    textStyle: TextStyle,
    stringId: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(stringId),
        modifier = modifier,
        style = PlusTheme.typography.h4.copy(
            color = PlusTheme.plusColors.materialColors.primary
        ),
    )
    AnnotatedEnteredAddress(
        address = enteredAddress,
        enteredComponentNotFound = enteredComponentNotFound,
        errorTextStyle = textStyle
    )
}

@Composable
private fun VerificationIssueContent(
    componentTypeNotFound: String,
    enteredComponentNotFound: String,
) {
    Text(
        text = stringResource(R.string.verification_issue),
        modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        style = PlusTheme.typography.h4.copy(
            color = PlusTheme.plusColors.materialColors.primary
        ),
    )
    // The result is null whenever the type has no map entry, and stringResource is then skipped.
    // For example, "Street Address" resolves to street_address_not_found, while "Apt" gives null
    // and the warning box gets a null firstText.
    val componentNotFoundText = generateComponentNotFoundText(componentTypeNotFound)?.let {
        stringResource(
            it
        )
    }
    val errorTextStyle = PlusTheme.typography.h6.copy(
        color = PlusTheme.colors.error, fontWeight = FontWeight.Bold
    )
    // The error colour is passed as both the border colour and the icon colour.
    WarningBox(
        firstText = componentNotFoundText,
        secondText = enteredComponentNotFound,
        textStyle = errorTextStyle,
        borderColorStyle = errorTextStyle.color,
        iconColor = errorTextStyle.color,
        modifier = Modifier.height(68.dp),
    )
}

@Composable
fun AnnotatedEnteredAddress(
    address: AddressModel,
    enteredComponentNotFound: String?,
    errorTextStyle: TextStyle,
) {
    // The address is first flattened into a list of strings. That list, the unmatched text and the
    // error style are then handed to the annotated-string builder.
    val enteredAddressTextProperties: List<String> =
        formatAddressModelForAnnotatedString(address)

    Text(
        text = generateAddressAnnotatedString(
            enteredAddressTextProperties, enteredComponentNotFound, errorTextStyle
        ), modifier = Modifier.padding(top = 4.dp), style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText
        )
    )
}

// Address component types
const val STREET_ADDRESS = "Street Address"
const val CITY = "City"
const val STATE = "State"
const val POSTAL_CODE = "Postal Code"

/**
 * Of the unit-level types from Unit to Lot, only UNIT has an entry in the lookup map. Apt, Floor,
 * Suite, Building, Room and Lot therefore produce no warning heading.
 */
const val UNIT = "Unit"
const val APARTMENT = "Apt"
const val FLOOR = "Floor"
const val SUITE = "Suite"
const val BUILDING = "Building"
const val ROOM = "Room"
const val LOT = "Lot"

//Resource String for each Component Type that can be looked up
private fun hashComponentForResourceString(): HashMap<String, Int> {
    // A new map is built on every call, which means on every composition of
    // VerificationIssueContent. Lookups compare keys exactly and are case-sensitive, so "city"
    // would not match CITY.
    return hashMapOf(
        STREET_ADDRESS to R.string.street_address_not_found,
        CITY to R.string.city_not_found,
        STATE to R.string.state_not_found,
        POSTAL_CODE to R.string.postal_code_not_found,
        UNIT to R.string.unit_not_found,
    )
}

/**
 * The component type goes through the map built above, and the method returns its string resource
 * id, or null when the type is not a key.
 */
private fun generateComponentNotFoundText(componentTypeNotFound: String): Int? {
    val componentHashMap = hashComponentForResourceString()
    return componentHashMap[componentTypeNotFound]
}

/**
 * This sample address is used by the preview. Its addressLine2 is empty, and its addressLine1
 * doubles as the unmatched component text.
 */
val myAddress = AddressModel(
    addressId = "My Location",
    addressLine1 = "1600 hamion parkway",
    addressLine2 = "",
    city = "New York",
    state = "NY",
    postalCode = "10001",
    country = "1",
    latitude = 40.7128,
    longitude = -74.0060,
)

@Preview
@Composable
fun VerifyAddressDialogPreview() {
    // The preview passes addressLine1 as the unmatched text with STREET_ADDRESS as the type, so
    // the street-address heading resolves. Both callbacks are empty lambdas, so the buttons do
    // nothing in the preview.
    VerifyAddressDialog(
        myAddress.addressLine1, STREET_ADDRESS, myAddress, {}, {}
    )
}
