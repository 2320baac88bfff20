package com.evdarex.base.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

private const val OCCURRENCE_NOT_FOUND = -1

/**
 * Annotated text composed from [substrings] are styled and clickable.
 * [modifier] will be applied to the resulting [ClickableAnnotatedText]
 * [style] will be the root [TextStyle]. Applied first
 * [body] is the root [String] to apply nested annotations to
 */
@Suppress("LongMethod")
@Composable
fun ClickableAnnotatedText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    body: String,
    substrings: Map<String, AnnotationTextArgument>
) {
    // Plain text with no spans; the fold below layers every substring's span onto it.
    val rawText = AnnotatedString.Builder().apply { append(body) }.toAnnotatedString()

    // Entries apply in map iteration order, and each step re-appends the previous result, so spans
    // accumulate and substrings may overlap.
    val annotatedString = substrings.entries.fold(
        initial = rawText,
        operation = { annotatedText, substringToStyle ->
            spanAndAnnotate(
                body = annotatedText,
                substring = substringToStyle.key,
                style = substringToStyle.value.style
            )
        }
    )

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            // Check if there is an annotation attached to the text
            // at the clicked position
            annotatedString.getStringAnnotations(start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    substrings[annotation.tag]?.action?.invoke()
                }
        }
    )
}

/**
 * This method allows you to apply [style] to the first occurrence of [substring] within [body].
 * The [style] defaults to the hyperlink blue color.
 */
@Composable
fun spanAndAnnotate(
    body: AnnotatedString,
    substring: String,
    style: SpanStyle = SpanStyle(color = PlusTheme.plusColors.hyperLinkBlue)
): AnnotatedString {
    // Only the first occurrence is styled. indexOf returns -1 when absent, and 0 for an empty
    // substring, which gives a zero-length span.
    val start = body.indexOf(substring)

    return AnnotatedString.Builder().apply {
        // Must append the base string first
        append(body)
        // An absent substring returns the text unchanged, as "Dry Over" does in the preview below.
        if (start != OCCURRENCE_NOT_FOUND) {
            // For "Dry" in "Extremely Dry In Parts", start is 10 and end is 13, exclusive.
            val end = start + substring.length
            addStyle(style = style, start = start, end = end)
            // The tag is the substring itself, which is what lets the click handler look it up as
            // a key in substrings.
            addStringAnnotation(
                tag = substring,
                annotation = substring,
                start = start,
                end = end
            )
        }
    }.toAnnotatedString()
}

@Preview
@Composable
fun PreviewClickableAnnotatedTextNested() {
    PlusTheme {
        Column {
            // "Dry In" and "Dry" overlap; "Dry Over" never matches the body.
            ClickableAnnotatedText(
                style = LocalTextStyle.current,
                body = "Extremely Dry In Parts",
                substrings = mapOf(
                    "Dry In" to AnnotationTextArgument(
                        style = SpanStyle(color = Color.Cyan),
                        action = null
                    ),
                    "Dry" to AnnotationTextArgument(
                        style = SpanStyle(background = Color.Blue, color = Color.Blue),
                        action = null
                    ),
                    "Dry Over" to AnnotationTextArgument(
                        style = SpanStyle(background = Color.Red, color = Color.Red),
                        action = null
                    )
                )
            )
        }
    }
}
