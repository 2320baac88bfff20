/*
 * Shows a dialog where the user chooses between the address they typed and a suggested address.
 * ConfirmAddressDialog supplies the title and the Confirm and Go back buttons, then hands the
 * choice to a list of two radio rows. The only shared state is the caller-owned toggleOption. Each
 * row counts as selected when its address equals toggleOption.value, and tapping a row writes that
 * row's address into it. The dialog never acts on the choice itself; the caller reads toggleOption
 * from its own callbacks.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.R

/**
 * The caller must hold toggleOption across recompositions. The suggestedComponentNotFound argument
 * reaches the suggested row under the name suggestedAddressNotFound. Both callbacks default to
 * doing nothing.
 */
@Composable
fun ConfirmAddressDialog(
    suggestedComponentNotFound: String,
    enteredComponentNotFound: String,
    enteredAddress: AddressModel,
    suggestedAddress: AddressModel,
    onConfirm: () -> Unit = {},
    toggleOption: MutableState<AddressModel>,
    onGoBack: () -> Unit = {},
) {
    PlusDialog(
        buttons = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Confirm is always enabled, even when toggleOption holds neither address, so
                // onConfirm has to cope with whatever value is there.
                PrimaryTextButton(
                    text = stringResource(R.string.confirm),
                    enabled = true,
                    onClick = onConfirm
                )
                SecondaryTextButton(
                    text = stringResource(R.string.go_back),
                    onClick = onGoBack
                )
            }
        },
        content = {
            AddressDialogTitle(stringId = R.string.confirm_your_delivery_address)
            ConfirmAddressContent(
                suggestedAddressNotFound = suggestedComponentNotFound,
                enteredComponentNotFound = enteredComponentNotFound,
                enteredAddress = enteredAddress,
                suggestedAddress = suggestedAddress,
                toggleOption = toggleOption
            )
        }
    )
}

/**
 * Holds no state of its own; it only builds two text styles and passes every other argument
 * through unchanged.
 */
@Composable
fun ConfirmAddressContent(
    suggestedAddressNotFound: String,
    enteredComponentNotFound: String,
    enteredAddress: AddressModel,
    suggestedAddress: AddressModel,
    toggleOption: MutableState<AddressModel>,
) {
    // Both styles copy h6 in bold and differ only in colour: the entered row uses the theme's
    // error colour and the suggested row uses secondaryVariant.
    AddressOptionsBox(
        enteredComponentNotFound = enteredComponentNotFound,
        suggestedComponentNotFound = suggestedAddressNotFound,
        enteredAddress = enteredAddress,
        suggestedAddress = suggestedAddress,
        toggleOption = toggleOption,
        errorTextStyle = PlusTheme.typography.h6.copy(
            color = PlusTheme.colors.error,
            fontWeight = FontWeight.Bold
        ),
        suggestedTextStyle = PlusTheme.typography.h6.copy(
            color = PlusTheme.colors.secondaryVariant,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Reading toggleOption.value here subscribes this scope to the state, so a tap that writes it
 * redraws both rows with their new selection.
 */
@Composable
private fun AddressOptionsBox(
    enteredComponentNotFound: String,
    suggestedComponentNotFound: String,
    enteredAddress: AddressModel,
    suggestedAddress: AddressModel,
    toggleOption: MutableState<AddressModel>,
    errorTextStyle: TextStyle,
    suggestedTextStyle: TextStyle,
) {
    Spacer(modifier = Modifier.height(12.dp))
    Divider()
    // Selection is worked out with == on each recomposition. If the two addresses compare equal,
    // both radios show as selected; if the state holds neither address, neither radio does.
    AddressOptionRow(
        enteredComponentNotFound = enteredComponentNotFound,
        addressInfo = enteredAddress,
        textStyle = errorTextStyle,
        selected = toggleOption.value == enteredAddress,
        stringId = R.string.you_entered,
        onClick = { toggleOption.value = enteredAddress }
    )
    Divider()
    // The suggested row carries suggestedComponentNotFound through AddressOptionRow's parameter
    // named enteredComponentNotFound.
    AddressOptionRow(
        enteredComponentNotFound = suggestedComponentNotFound,
        addressInfo = suggestedAddress,
        textStyle = suggestedTextStyle,
        selected = toggleOption.value == suggestedAddress,
        stringId = R.string.suggested,
        onClick = { toggleOption.value = suggestedAddress }
    )
    Divider()
}

/**
 * Draws one selectable option; the caller decides whether it is selected and what a tap writes.
 */
@Composable
private fun AddressOptionRow(
    enteredComponentNotFound: String,
    addressInfo: AddressModel,
    textStyle: TextStyle,
    selected: Boolean,
    @androidx.annotation.StringRes stringId: Int,
    onClick: () -> Unit,
) {
    // The whole row is clickable and the RadioButton gets the same onClick, so tapping either the
    // circle or the text selects this address. Tapping an option that is already selected just
    // writes the same value again.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp,
                bottom = 8.dp,
            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // AddressContent gets this row's address, its not-found text, style and label string.
            // The 12 dp top padding shifts it down inside the top-aligned row.
            AddressContent(
                enteredAddress = addressInfo,
                enteredComponentNotFound = enteredComponentNotFound,
                textStyle = textStyle,
                stringId = stringId,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
        }
    }
}
