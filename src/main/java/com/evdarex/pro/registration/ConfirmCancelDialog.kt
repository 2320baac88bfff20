/*
 * Shows a dialog asking whether to cancel registration, with the title as its only message and no
 * body content.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme

@Composable
fun ConfirmCancelDialog(onDismiss: () -> Unit = {}, onConfirm: () -> Unit = {}) {
  PlusDialog(
      title = stringResource(R.string.cancel_registration),
      buttons = {
        DialogButton(
            label = R.string.go_back,
            onClick = onDismiss,
        )
        DialogButton(
            label = R.string.yes_cancel,
            onClick = onConfirm,
        )
      },
      content = {})
}

@Preview
@Composable
fun PreviewCancelDialog() {
  PlusTheme { ConfirmCancelDialog() }
}
