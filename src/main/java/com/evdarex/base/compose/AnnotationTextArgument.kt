/*
 * Pairs an optional click action with a span style for each annotation key, and builds such maps
 * from maps of keys to actions.
 */
package com.evdarex.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle

class AnnotationTextArgument(
    val action: (() -> Unit)? = null,
    val style: SpanStyle
) {

    companion object {

        /**
         * Composable because the hyperlink colour is read from PlusTheme.
         */
        @Composable
        fun withHyperlink(action: () -> Unit) =
            AnnotationTextArgument(action, hyperLinkStyle())

        fun withoutAction(style: SpanStyle) =
            AnnotationTextArgument(style = style)

    }
}

@Composable
fun hyperLinkStyle() = SpanStyle(color = PlusTheme.plusColors.hyperLinkBlue)

/**
 * Every entry gets the same style, and keys carry over unchanged.
 */
fun Map<String, () -> Unit>.mapToAnnotationTextArgumentMap(
    spanStyle: SpanStyle
) = map { it.key to AnnotationTextArgument(it.value, spanStyle) }
    .toMap()

@Composable
fun Map<String, () -> Unit>.mapToHyperlinkTextMap(): Map<String, AnnotationTextArgument> = this
    .map { it.key to AnnotationTextArgument.withHyperlink(action = it.value) }
    .toMap()

fun Map<String, AnnotationTextArgument>.plusNullable(
    pair: Pair<String, AnnotationTextArgument>? = null,
): Map<String, AnnotationTextArgument> {
    // A null pair returns this map unchanged; otherwise plus returns a new map in which the pair
    // replaces any entry with the same key.
    if (pair == null) return this
    return this.plus(pair)
}
