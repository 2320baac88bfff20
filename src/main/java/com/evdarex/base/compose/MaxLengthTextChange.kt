/*
 * Forwards a text change only when maxLength is null or the text fits; with maxLength 5, six
 * characters are dropped.
 */
package com.evdarex.base.compose

private class MaxLengthTextChange(
    private val maxLength: Int?,
    private val onTextChange: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (maxLength != null && value.length > maxLength) {
            true -> Unit // Ignore
            else -> onTextChange(value)
        }
    }
}
