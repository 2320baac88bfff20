/*
 * Composable wrapper that renders content inside HintDecoration with the stored text and hint.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.Composable

private class HintDecorationContent(
    private val text: String,
    private val hint: String,
) {

    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        HintDecoration(text, hint, content)
    }
}
