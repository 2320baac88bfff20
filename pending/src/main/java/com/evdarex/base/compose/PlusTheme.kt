package com.evdarex.base.compose

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * Getters read composition locals, so call them only during composition; each returns the nearest
 * provided value.
 */
object PlusTheme {
    val colors: Colors
        @Composable get() = MaterialTheme.colors

    val typography: Typography
        @Composable get() = MaterialTheme.typography

    val plusColors: PlusColors
        @Composable get() = LocalPlusColors.current
}
