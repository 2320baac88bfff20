/*
 * Describes one status or type badge: a label string resource plus text and background colours.
 */
package com.evdarex.enhancedorderhistory.model

import androidx.compose.ui.graphics.Color
import com.evdarex.enhancedorderhistory.R

data class OrderStatusUiModel(
    val label: Int = R.string.empty_Default,
    val textColor: Color = Color.White,
    val backgroundColor: Color = Color.White
)
