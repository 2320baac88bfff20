/*
 * Models one option chip: its data, its label, its selected and visible flags, and a theme-derived
 * background.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evdarex.base.compose.PlusTheme

data class SelectableChip<DATA>(
    val chipData: DATA,
    val text: String,
    val isSelected: Boolean,
    val isVisible: Boolean
) {
    val background: Color
        @Composable
        get() = if (isSelected) { PlusTheme.colors.primary } else { PlusTheme.colors.background }
}
