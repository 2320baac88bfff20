/*
 * Places any composable content below an uppercase label styled from PlusTheme, and gives screen
 * readers a version of the label with every "*" replaced by the localized "required" string. The
 * outer column and the label text both carry that description. A preview shows the wrapper around
 * a read-only text field.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.ui.R

@Composable
fun TextFieldLabeledContainer(
    modifier: Modifier = Modifier,
    label: String,
    content: @Composable () -> Unit
) {
    // stringResource resolves against the current configuration, so the spoken text follows the
    // device language.
    val requiredText = stringResource(R.string.required)
    // Screen readers announce the "*" marker as the localized "required" text
    val screenReaderLabel = label.replace("*", requiredText)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics {
                contentDescription = screenReaderLabel
                role = Role.Button
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this label, not to the column, so padding or sizing
        // passed in shapes only the label. For example, "Port*" displays as "PORT*" but is
        // described as "Port" plus the required text.
        Text(
            modifier = modifier
                .padding(0.dp, 0.dp, 0.dp, 12.dp)
                .semantics {
                    contentDescription = screenReaderLabel
                },
            text = label.uppercase(),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                letterSpacing = 1.sp
            )
        )
        // Content sits under the label's 12dp bottom gap, aligned to the start edge.
        content()
    }
}


@Preview
@Composable
fun PreviewTextFieldLabeledContainer() {
    // PlusTheme is needed because the label reads its typography and colors.
    PlusTheme {
        TextFieldLabeledContainer(
            label = "Change IP address/port"
        ) {
            OutlinedTextField(
                value = "192.168.0.1:1234",
                onValueChange = {},
                readOnly = true
            )
        }
    }
}
