package com.evdarex.base.compose

/**
 * The callbacks of a [SearchField]; each one does nothing unless given.
 */
data class SearchFieldEvents(
    val onTextChanged: (String) -> Unit = {},
    val onClick: () -> Unit = {},
    val onFocusChanged: (Boolean) -> Unit = {},
    val onClearText: () -> Unit = {},
)
