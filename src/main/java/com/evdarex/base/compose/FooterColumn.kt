/*
 * Wraps the caller's content in an elevated Surface holding a column, padded 16dp and filled with
 * the theme background. The whole footer is left out of composition while the keyboard state
 * reports open.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FooterColumn(
    content: @Composable () -> Unit = {
        GradientButton(label = "Footer")
    }
) {
    // Reading through the getValue delegate happens during composition, so the footer appears or
    // disappears as soon as the keyboard state changes.
    val isKeyboardOpen by IsKeyboardOpen()
    // The footer is hidden while the soft keyboard is shown
    if (!isKeyboardOpen) {
        Surface(elevation = 8.dp) {
            Column(
                modifier = Modifier
                    .background(PlusTheme.colors.background)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With no lambda passed, this shows a single GradientButton labelled Footer whose
                // click does nothing.
                content()
            }
        }
    }
}
