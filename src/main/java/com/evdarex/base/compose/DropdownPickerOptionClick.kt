/*
 * Click handler that collapses the dropdown and then reports the chosen option.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.MutableState

internal class DropdownPickerOptionClick(
    private val expanded: MutableState<Boolean>,
    private val onOptionSelect: (String) -> Unit,
    private val option: String,
) : () -> Unit {

    override fun invoke() {
        // The menu is collapsed before the callback runs.
        expanded.value = false
        onOptionSelect(option)
    }
}
