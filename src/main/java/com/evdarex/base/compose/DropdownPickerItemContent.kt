/*
 * Picks the row content for one dropdown option, choosing between text and radio sections by
 * whether a selected option is given.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

// Shows a radio section when a selection is tracked, otherwise plain text.
@Composable
internal fun RowScope.DropdownPickerItemContent(
    selectedOption: String?,
    option: String,
    textStyle: TextStyle,
) {
    // A null selection means nothing is tracked, so no radio is drawn.
    if (selectedOption == null) {
        DropdownPickerTextSection(
            option = option,
            textStyle = textStyle,
        )
    } else {
        DropdownPickerRadioSection(
            option = option,
            selectedOption = selectedOption,
            textStyle = textStyle,
        )
    }
}
