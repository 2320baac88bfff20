package com.evdarex.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle

class AnnotationTextArgument(
    val action: (() -> Unit)? = null,
    val style: SpanStyle
) {

    companion object {

        /**
         * Composable, so it can only be called during composition.
         */
        @Composable
        fun withHyperlink(action: () -> Unit) =
            AnnotationTextArgument(action, hyperLinkStyle())

        /**
         * Leaves action null.
         */
        fun withoutAction(style: SpanStyle) =
            AnnotationTextArgument(style = style)

    }
}
