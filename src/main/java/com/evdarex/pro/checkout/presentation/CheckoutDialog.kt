/*
 * Shows a checkout notice that the requested amount exceeds the user's purchasing power, inside a
 * full-width PlusDialog. CheckoutDialog supplies the fixed message as content and
 * CheckoutDialogButtons as the button slot. Each of the three callbacks is only forwarded:
 * onToggleDialog goes to the dialog's onDismiss, and the other two go to the buttons.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

@Composable
fun CheckoutDialog(
    onToggleDialog: () -> Unit,
    onPressDismiss: () -> Unit,
    onPressConfirmation: () -> Unit
) {
    PlusDialog(
        modifier = Modifier.fillMaxWidth(),
        buttons = {
            CheckoutDialogButtons(
                onPressDismiss = onPressDismiss,
                onPressConfirmation = onPressConfirmation
            )
        },
        content = {
            Text(
                text = "The amount requested is greater than your current purchasing power. Please call Acme Coatings' Credit Department to update your credit line at(555) 010-0199"
            )
        },
        onDismiss = onToggleDialog
    )
}

/**
 * The opt-in is needed because FlowRow belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutDialogButtons(
    onPressDismiss: () -> Unit,
    onPressConfirmation: () -> Unit
) {
    // Arrangement.End pushes both buttons to the right edge. Int.MAX_VALUE sets no per-row item
    // limit, so the second button wraps to a new row only when the width runs out.
    FlowRow(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // This button calls onPressDismiss, not onToggleDialog. The padding and text style here
        // must stay in step with the button below so both look the same.
        DialogButton(
            label = R.string.credit_not_available_call_office,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            textStyle = PlusTheme.typography.subtitle2.copy(
                fontSize = 14.sp,
                letterSpacing = 1.25.sp
            ),
            onClick = onPressDismiss,
        )
        // The confirming button comes second, so it sits rightmost in the row.
        DialogButton(
            label = R.string.ok,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            textStyle = PlusTheme.typography.subtitle2.copy(
                fontSize = 14.sp,
                letterSpacing = 1.25.sp
            ),
            onClick = onPressConfirmation,
        )
    }
}

/**
 * No-op lambdas let the preview render without any caller state.
 */
@Preview
@Composable
fun CheckoutDialogPreview() {
    CheckoutDialog(
        onToggleDialog = {},
        onPressDismiss = {},
        onPressConfirmation = {}
    )
}
