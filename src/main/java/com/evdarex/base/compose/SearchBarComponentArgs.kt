package com.evdarex.base.compose

/**
 * State and callbacks of a [SearchBarComponent]: the field shows [query] and reports edits through
 * [onTextChanged]; [onEnterKeyboard] gets the query on the keyboard's search or send action.
 */
data class SearchBarComponentArgs(
    val query: String,
    val onEnterKeyboard: (String) -> Unit = {},
    val onTextChanged: (String) -> Unit = {},
    val onClearText: () -> Unit = {},
    val placeholder: String = "",
)
