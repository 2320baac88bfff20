package com.evdarex.enhancedorderhistory.view.orderhistory

import androidx.compose.runtime.Composable

/**
 * Shows the button with a sample label and a no-op click handler.
 */
@Composable
private fun FilterOptionButtonPreview() {
    FilterOptionButton(title = "Online Only") {}
}
