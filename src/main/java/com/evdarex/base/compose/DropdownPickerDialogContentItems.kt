/*
 * Turns option strings into a lazy-list content lambda that emits one composable item per option.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

internal class DropdownPickerDialogContentItems(
    private val options: List<String>,
    private val item: @Composable (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Items follow list order; an empty list adds none.
        scope.items(options) { option ->
            item(option)
        }
    }
}
