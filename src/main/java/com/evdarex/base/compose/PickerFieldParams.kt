package com.evdarex.base.compose

/**
 * Picker Field parameters
 *
 * @property text text to display
 * @property hint hint to display
 * @property isEnabled whether the field is enabled
 * @property isError whether the field is in error state
 * @property footerText footer text to display
 * @property isFocused whether the field is focused
 * @property isExpanded whether the field is expanded
 */
data class PickerFieldParams(
    val text: String = "",
    val footerText: String? = null,
    val hint: String,
    val isError: Boolean = false,
    val isEnabled: Boolean = true,
    val isFocused: Boolean = false,
    val isExpanded: Boolean = false,
)
