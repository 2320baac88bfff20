/*
 * Shows a full-width, red-styled clear-cart row that opens a yes/no confirmation dialog when
 * tapped; only the yes button calls the supplied callback. Whether the dialog shows is kept in
 * remembered local state, which the row click and both dialog buttons toggle.
 */
package com.evdarex.settings.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.settings.R

@Composable
fun ClearCartSubMenuItem(
  onClearCartClick: () -> Unit,
) {
  // Starts false, so the dialog is hidden on first display; remember keeps the flag across
  // recompositions of this item.
  var showConfirmDialog by remember { mutableStateOf(false) }

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable { showConfirmDialog = !showConfirmDialog },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {

    Text(
      modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
      text = stringResource(R.string.clear_cart),
      style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.closedRed),
    )

    if (showConfirmDialog) {
      // Both buttons close the dialog by toggling the flag, which is always true while the dialog
      // is shown, so toggling sets it back to false.
      ClearCartDialog(onClearCartClick, onClearCartShowDialog = { showConfirmDialog = !showConfirmDialog })
    }
  }
}

@Composable
private fun ClearCartDialog(
  onClearCartClick: () -> Unit,
  onClearCartShowDialog: () -> Unit,
) {
  PlusDialog(
    buttons = {
      DialogButton(label = R.string.no) { onClearCartShowDialog() }
      DialogButton(label = R.string.yes) {
        // The clear action runs first, then the flag flips, so yes both clears and dismisses,
        // while no only dismisses.
        onClearCartClick()
        onClearCartShowDialog()
      }
    },
    content = {
      Text(text = stringResource(R.string.clear_cart))
    },
  )
}
