/*
 * Zero-argument callback that passes one fixed text to onTextChange.
 */
package com.evdarex.base.compose

private class TextChangeAction(
    private val onTextChange: (String) -> Unit,
    private val text: String,
) : () -> Unit {

    override fun invoke() {
        onTextChange(text)
    }
}
