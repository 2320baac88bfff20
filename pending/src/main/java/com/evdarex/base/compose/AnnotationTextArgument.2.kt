package com.evdarex.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle

@Composable
fun hyperLinkStyle() = SpanStyle(color = PlusTheme.plusColors.hyperLinkBlue)

/**
 * Every entry gets the same spanStyle; only the click action differs per key.
 */
fun Map<String, () -> Unit>.mapToAnnotationTextArgumentMap(
    spanStyle: SpanStyle
) = map { it.key to AnnotationTextArgument(it.value, spanStyle) }
    .toMap()

/**
 * Composable because the hyperlink style reads theme colors during composition.
 */
@Composable
fun Map<String, () -> Unit>.mapToHyperlinkTextMap(): Map<String, AnnotationTextArgument> = this
    .map { it.key to AnnotationTextArgument.withHyperlink(onClick = it.value) }
    .toMap()

fun Map<String, AnnotationTextArgument>.plusNullable(
    pair: Pair<String, AnnotationTextArgument>? = null,
): Map<String, AnnotationTextArgument> {
    // A null pair returns this map unchanged; otherwise a duplicate key has its value replaced.
    if (pair == null) return this
    return this.plus(pair)
}
