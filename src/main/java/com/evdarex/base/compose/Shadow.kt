package com.evdarex.base.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays the content on an elevated surface, so it casts a shadow over what lies behind it. The
 * content gets the modifier that makes it span the width.
 */
@Composable
fun Shadow(content: @Composable (modifier: Modifier) -> Unit) {
    Surface(elevation = 8.dp) {
        content(Modifier.fillMaxWidth())
    }
}
