/*
 * Lays out two text buttons at the row's end, back first and then OK, through one private helper
 * that applies the shared colours and the uppercase label style. Only the OK button can be
 * disabled; back is always enabled.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The back and OK buttons of a dialog, end-aligned; OK can be turned off.
 */
@Composable
fun PlusDialogActions(
    backText: String,
    okText: String,
    onOkButton: () -> Unit,
    onBackButton: () -> Unit,
    okButtonEnabled: Boolean = true,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        // Back is hard-wired as enabled, so the user can leave the dialog even while OK is off.
        PlusDialogActionButton(backText, enabled = true, onClick = onBackButton)
        // When okButtonEnabled is false, the button shows the disabled grey content colour and
        // ignores taps.
        PlusDialogActionButton(okText, enabled = okButtonEnabled, onClick = onOkButton)
    }
}

@Composable
private fun PlusDialogActionButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = PlusTheme.colors.secondary,
            disabledContentColor = PlusTheme.plusColors.disabledGrey,
        ),
    ) {
        Text(
            text = text.uppercase(),
            style = PlusTheme.typography.subtitle2.copy(fontSize = 14.sp, letterSpacing = 1.25.sp),
        )
    }
}
