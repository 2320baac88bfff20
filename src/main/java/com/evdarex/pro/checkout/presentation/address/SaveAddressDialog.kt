/*
 * Defines the Compose dialog that asks whether to save an address under a name, and the navigation
 * route that hosts it. The route builds a SaveAddressViewModel from the checkout component,
 * collects its stateFlow and passes each snapshot to the stateless SaveAddressDialog. Every user
 * callback changes the screen by copying the state into that same flow with changed flags; no view
 * model method is called. When isFinished becomes true, an effect navigates away. The preview
 * functions render the dialog from fixed states.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components

/**
 * Callback that receives the field's full current text on each edit.
 */
typealias TextValueChanged = (String) -> Unit

@Composable
fun SaveAddressDialog(
    state: SaveAddressViewModel.State,
    onTextChange: TextValueChanged = {},
    onSave: () -> Unit = {},
    onDontSave: () -> Unit = {}
) {
    // Dismissing the dialog runs the same callback as the "don't save" button, so both paths end
    // with isFinished set.
    PlusDialog(
        onDismiss = onDontSave,
        buttons = {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Save stays disabled while state.isValid is false, so onSave never fires for a
                // state that State itself rejects.
                PrimaryTextButton(
                    text = stringResource(R.string.save),
                    enabled = state.isValid,
                    onClick = onSave
                )
                SecondaryTextButton(
                    text = stringResource(R.string.dont_save),
                    onClick = onDontSave
                )
            }
        },
        content = {
            SaveAddressContent(state, onTextChange)
        }
    )
}

@Composable
fun SaveAddressContent(
    state: SaveAddressViewModel.State,
    onTextChange: TextValueChanged = {}
) {
    Text(
        text = stringResource(R.string.save_this_address),
        style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary),
    )
    Text(
        text = stringResource(R.string.save_this_address_detail),
        modifier = Modifier.padding(vertical = 16.dp),
        style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
    )
    Text(
        text = stringResource(R.string.address_name).uppercase(),
        modifier = Modifier.padding(bottom = 12.dp),
        style = PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.primary)
    )
    // Names are capped at 20 characters. The footer message resource and the error flag both come
    // from state, so the text under the field changes with the validation result.
    PlusTextField(
        text = state.nameText,
        hint = "",
        maxLength = 20,
        footerText = stringResource(state.footerTextId),
        isError = state.isError,
        onTextChange = onTextChange
    )
}

const val SAVE_ADDRESS_DIALOG_ROUTE = "saveAddressDialog"

/**
 * Registers the dialog destination under SAVE_ADDRESS_DIALOG_ROUTE. It must be part of the graph
 * before openSaveAddressDialog navigates to that route.
 */
fun NavGraphBuilder.createSaveAddressDialog(
    navController: NavController
) {
    dialog(SAVE_ADDRESS_DIALOG_ROUTE) {
        // The factory lambda asks the checkout DI component for the view model instead of using a
        // default constructor.
        val vm = viewModel<SaveAddressViewModel> {
            Components.get(CheckoutComponent::class.java).saveAddressViewModel()
        }

        val uiModel by vm.stateFlow.collectAsState()

        PlusTheme {
            // Typing sets isInputChanged and clears isDuplicate, so a duplicate error from an
            // earlier name disappears as soon as the user edits. Save only sets isSubmitted and
            // leaves the rest to whatever observes the flow.
            SaveAddressDialog(
                state = uiModel,
                onTextChange = { text -> vm.stateFlow.mutate { copy(nameText = text, isInputChanged = true, isDuplicate = false) } },
                onSave = { vm.stateFlow.mutate { copy(isSubmitted = true) } },
                onDontSave = { vm.stateFlow.mutate { copy(isFinished = true) } }
            )
        }

        // Keyed on isFinished, so the effect restarts only when the flag changes. The if skips the
        // run where it is still false.
        LaunchedEffect(uiModel.isFinished) {
            if (uiModel.isFinished) {
                // First removes the dialog entry, then applies popElseFinish to the back stack
                // that remains.
                navController.popBackStack()
                navController.popElseFinish()
            }
        }
    }
}

fun NavController.openSaveAddressDialog() {
    navigate(SAVE_ADDRESS_DIALOG_ROUTE)
}

/**
 * Each preview passes a State with one or two flags set, to show the initial, edited, filled-in
 * and duplicate-name looks.
 */
@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SaveAddressDialogInitialPreview() {
    PlusTheme {
        SaveAddressDialog(state = SaveAddressViewModel.State())
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SaveAddressDialogInputChangedPreview() {
    PlusTheme {
        SaveAddressDialog(state = SaveAddressViewModel.State(isInputChanged = true))
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SaveAddressDialogWithTextPreview() {
    PlusTheme {
        SaveAddressDialog(state = SaveAddressViewModel.State(nameText = "MyAddress", isInputChanged = true))
    }
}

@Preview(device = Devices.PIXEL_4, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun SaveAddressDialogWithDuplicateTextPreview() {
    PlusTheme {
        SaveAddressDialog(state = SaveAddressViewModel.State(isDuplicate = true))
    }
}
