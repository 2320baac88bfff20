/*
 * Groups four independent Boolean flags, each false by default; copy() yields updated states.
 */
package com.evdarex.productdetailpage.view.addpalettecolor

data class AddColorPaletteState(
    val isLoading: Boolean = false,
    val showResults: Boolean = false,
    val newHistory: Boolean = false,
    val isHistoryClear: Boolean = false,
)
