/*
 * Builds a full-width button whose gradient fill is painted by an inner Box rather than by the
 * button itself. The Material Button gets a transparent background and zero content padding, so
 * the gradient reaches every edge of the button. The Box then adds 16dp of inner padding and
 * centres a StyledTextButton label. A preview renders the button inside PlusTheme.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Every elevation level defaults to 0dp, so no shadow appears unless a caller passes its own
 * ButtonElevation. The onClick default is a no-op.
 */
@Composable
fun GradientButton(
    label: String,
    elevation: ButtonElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
    ),
    onClick: () -> Unit = {},
) {
    Button(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    ) {
        // The gradient is drawn by the content since the button background is transparent
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = buttonGradientBrush,
                )
                .padding(16.dp)
                .wrapContentHeight(align = Alignment.CenterVertically),
            contentAlignment = Alignment.Center,
        ) {
            // The Box's contentAlignment and its vertically centred wrapContentHeight keep the
            // label in the middle of the padded gradient area.
            StyledTextButton(
                value = label,
            )
        }
    }
}

@Preview
@Composable
fun GradientButtonPreview() {
    PlusTheme {
        GradientButton("Label")
    }
}
