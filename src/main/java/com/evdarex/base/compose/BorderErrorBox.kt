/*
 * Draws a full-width box on the theme surface color, outlined by a 2dp rounded error-colored
 * border, with the caller's content placed at its top start.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BorderedErrorBox(content: @Composable () -> Unit) {
    // The background is given no shape, so it fills the whole rectangle, and the border is drawn
    // over it with 6dp corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.materialColors.surface)
            .border(
                2.dp,
                PlusTheme.plusColors.materialColors.error,
                RoundedCornerShape(6.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
