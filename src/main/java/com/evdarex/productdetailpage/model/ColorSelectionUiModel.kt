/*
 * Wraps one ColorSelectionState as the UI model for color selection.
 */
package com.evdarex.productdetailpage.model

data class ColorSelectionUiModel(
    val colorSelection: ColorSelectionState
)
