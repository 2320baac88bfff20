/*
 * Shows a bordered error dialog asking the user to pick another time slot, with its title, text
 * and single button label taken from string resources. A preview renders it inside PlusTheme.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.BorderedErrorDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
internal fun SelectAnotherTimeDialog(
    onButtonClicked: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    BorderedErrorDialog(
        title = stringResource(id = R.string.select_another_time_slot),
        contentText = stringResource(id = R.string.no_longer_available),
        buttonText1 = stringResource(id = R.string.see_time_slots),
        onPrimaryButtonClicked = {
            onButtonClicked()
            onDismiss()
        },
        onDismiss = onDismiss,
    )
}

@Preview
@Composable
internal fun PreviewSelectAnotherTimeSlot() {
    PlusTheme {
        SelectAnotherTimeDialog(onDismiss = {})
    }
}
