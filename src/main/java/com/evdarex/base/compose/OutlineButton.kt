/*
 * Draws a full-width outlined button with a 6 dp rounded border and a transparent background. The
 * border and the bold, letter-spaced, centered label both use the theme's secondary colour. The
 * label is always shown in upper case. PreviewOutlineButton renders one sample button inside
 * PlusTheme.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OutlineButton(
    label: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so a width the
    // caller sets bounds how far the button fills.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(
            width = 1.5.dp,
            color = PlusTheme.plusColors.materialColors.secondary
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The theme's button style is copied and only overridden, so fontSize comes from the
            // parameter while the text colour matches the border.
            Text(
                text = label.uppercase(),
                style = PlusTheme.typography.button.copy(
                    color = PlusTheme.plusColors.materialColors.secondary,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.5.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewOutlineButton() {
    // The button reads its colours and typography from PlusTheme, so the preview has to render it
    // inside PlusTheme.
    PlusTheme {
        OutlineButton("PREVIEW")

    }
}
