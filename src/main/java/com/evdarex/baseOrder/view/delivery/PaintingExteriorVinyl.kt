/*
 * Renders a form section where the user picks an exterior vinyl option from a dialog. The caller
 * owns the chosen value and the error flag. This code keeps only whether the dialog is open.
 * Focusing the picker field opens the dialog. Tapping an option sends it to the caller and then
 * closes the dialog.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PickerField
import com.evdarex.base.compose.PickerFieldParams
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusRadioButton
import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.PaintingExteriorVinylOption

@Composable
fun PaintingExteriorVinyl(
    vinylChoice: String,
    onVinylChoiceChange: (PaintingExteriorVinylOption) -> Unit,
    vinylChoiceIsError: Boolean,
) {
    // The flag starts false, and remember keeps it across recompositions.
    val showDialog = remember { mutableStateOf(false) }

    Divider()

    SectionColumn {
        VinylSectionHeader()

        PaintingExteriorVinylText()

        // With no error, a null footer is passed, so the error message is shown only while
        // vinylChoiceIsError is true.
        val errorText =
            if (vinylChoiceIsError) stringResource(R.string.required_error_message) else null

        // The dialog opens from the onFocused callback, so it opens on focus rather than on a
        // click.
        PickerField(
            params = PickerFieldParams(
                text = vinylChoice,
                footerText = errorText,
                hint = stringResource(R.string.select),
                isError = vinylChoiceIsError
            ),
            onFocused = { showDialog.value = true },
        )

        if (showDialog.value) {
            VinylChoiceDialog { option ->
                onVinylChoiceChange(option)
                // The choice is passed on before the dialog is hidden. Because onDismiss does
                // nothing, picking an option is the only way showDialog is set back to false.
                showDialog.value = false
            }
        }
    }
}

@Composable
private fun VinylChoiceDialog(onVinylChoiceChange: (PaintingExteriorVinylOption) -> Unit) {
    // The buttons slot is empty, so the option buttons in the content are the dialog's only
    // controls.
    PlusDialog(
        title = stringResource(R.string.painting_exterior_vinyl),
        onDismiss = {},
        buttons = {},
        content = {
            DialogContent(onVinylChoiceChange)
        }
    )
}

@Composable
private fun DialogContent(onVinylChoiceChange: (PaintingExteriorVinylOption) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons follow the enum's declaration order, and each one sends its own enum value.
        PaintingExteriorVinylOption.values().forEach { value ->
            DialogButton(label = value.resourceString, onClick = { onVinylChoiceChange(value) })
        }
    }
}

@Composable
private fun VinylSectionHeader() {
    FulfillmentSectionHeader(
        text = stringResource(R.string.painting_exterior_vinyl),
        testTag = "vinylChoiceDropdown",
        infoContent = {
            PlusRadioButton(
                isSelected = false
            )
        }
    )
}
