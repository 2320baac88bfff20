/*
 * Shows a dialog saying the fulfillment options changed, with an error-coloured border and two
 * stacked text buttons. The buttons pass their clicks straight to the caller's lambdas, so the
 * caller decides what each action does. FulfillmentOptionsChangedDialogNav registers this
 * composable as the content of its dialog route.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.baseOrder.R
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton

/**
 * Keeps no state of its own; the text comes from string resources, and the colours and title style
 * come from PlusTheme.
 */
@Composable
fun FulfillmentOptionsChangedDialog(
    onEditItemsClicked: () -> Unit,
    onSeeOptionsClicked: () -> Unit) {

    // buttons is empty, so the two buttons in the content are the dialog's only actions.
    PlusDialog(
        modifier = Modifier.border(3.dp, PlusTheme.colors.error),
        title = stringResource(R.string.fulfillment_options_changed),
        titleStyle = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // The edit-cart action is placed first, above the see-options action.
                PrimaryTextButton(text = stringResource(R.string.fulfillment_options_edit_cart),
                    onClick = onEditItemsClicked)
                // Fixed 8dp gap between the two buttons.
                Spacer(modifier = Modifier.height(8.dp))
                // Placed last in the column, directly under the spacer.
                PrimaryTextButton(text = stringResource(R.string.see_fulfillment_options),
                    onClick = onSeeOptionsClicked)
            }
        },
        buttons = { })
}

/**
 * Preview entry point that renders only the PlusTheme wrapper.
 */
@Preview
@Composable
fun OptionsChangedDialog() {
    PlusTheme {
    }
}
