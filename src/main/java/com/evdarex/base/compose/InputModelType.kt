package com.evdarex.base.compose

/**
 * The kind of field an input is drawn with: plain text, a pick from a list, or text with
 * suggestions (label to value) to pick from.
 */
sealed class InputModelType {
    object BasicText : InputModelType()
    data class Dropdown(val dropdownOptions: List<String>) : InputModelType()
    data class Autocomplete(val autocompleteOptions: List<Pair<String, String>>) : InputModelType()
}
