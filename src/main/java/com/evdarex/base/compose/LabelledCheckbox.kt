/*
 * Draws a checkbox with a caller-supplied composable label beside it, both in a full-width row.
 * The checked flag lives in a MutableState that the caller may pass in and read; otherwise a local
 * state is remembered. Each toggle first writes the new value into that state, then calls
 * onToggleCheck. The previews show long, short and pre-checked labels.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * @param modifier modifier applied to the checkbox itself.
 * @param isEnabled True if this checkbox is enabled, false otherwise.
 * @param label label for this checkbox
 */
@Composable
fun LabelledCheckbox(
  modifier: Modifier = Modifier,
  isChecked: MutableState<Boolean> = remember { mutableStateOf(false) },
  onToggleCheck: (Boolean) -> Unit,
  isEnabled: Boolean = true,
  label: @Composable () -> Unit
) {
  // Both children are top-aligned, so a multi-line label grows downward while the checkbox stays
  // at the top.
  Row(
    modifier = Modifier.fillMaxWidth(),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start
  ) {
    // Checked and unchecked colors are the same primary color, so only the check mark tells the
    // two states apart.
    val colors = CheckboxDefaults.colors(
      checkedColor = PlusTheme.colors.primary,
      uncheckedColor = PlusTheme.colors.primary
    )
    // Keyed on both the state and the callback, so the lambda is rebuilt only when either one
    // changes. Writing the state before calling onToggleCheck means a callback that reads
    // isChecked already sees the new value.
    val onCheckedChange: (Boolean) -> Unit = remember(isChecked, onToggleCheck) {
      {
        isChecked.value = it
        onToggleCheck(it)
      }
    }
    // The modifier parameter reaches only the Checkbox; the Row always uses fillMaxWidth.
    Checkbox(
      checked = isChecked.value,
      onCheckedChange = onCheckedChange,
      modifier = modifier,
      enabled = isEnabled,
      colors = colors
    )
    // Shifts the label 14dp down from the row's top edge.
    Box(modifier = Modifier.padding(top = 14.dp)) {
      label()
    }
  }
}

@Preview
@Composable
fun CheckboxPreview() {
  PlusTheme {
    LabelledCheckbox(Modifier.padding(15.dp), onToggleCheck = {}) {
      Text(
        "I agree to authorize Acme to share social security number through" +
            " Plaid, Inc., an API connecting to my accounts in order to view balances " +
            "and transactions for account verification purposes.", style = PlusTheme.typography.body2
      )
    }
  }
}

@Preview
@Composable
fun CheckboxPreviewShort() {
  PlusTheme {
    LabelledCheckbox(Modifier.padding(15.dp), onToggleCheck = {}) {
      Text(
        "I agree to authorize Acme to share social security number through Plaid, Inc.",
        style = PlusTheme.typography.body2
      )
    }
  }
}

@Preview
@Composable
fun CheckboxPreviewChecked() {
  PlusTheme {
    // A fresh state set to true renders the checked look.
    LabelledCheckbox(Modifier.padding(15.dp), onToggleCheck = {}, isChecked = mutableStateOf(true)) {
      Text(
        "I agree to authorize Acme to share social security number through" +
            " Plaid, Inc., an API connecting to my accounts in order to view balances " +
            "and transactions for account verification purposes.", style = PlusTheme.typography.body2
      )
    }
  }
}
