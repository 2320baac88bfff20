/*
 * Draws a one-line, upper-cased section label whose text is split at its first dash into a
 * primary-colored head and a grey tail. The test tag comes from the first whitespace-separated
 * word of the text. The styled string is built first and then handed to Text with subtitle2 type
 * and the section label config.
 */
package com.evdarex.productdetailpage.view.options

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType

@Composable
internal fun OptionSectionLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The tag suffix is the text up to the first whitespace character, so "Container size" gives
    // optionLabelContainer; empty text gives an empty suffix because split always returns at least
    // one element. testTag is chained onto the caller's modifier, so padding passed in is kept.
    val testTag = modifier.testTag("com.evdarex.probuyplus.release:id/optionLabel${
        text.split(Regex("\\s"))[0]
    }")
    val annotatedText = generateAnnotatedString(text)
    Text(
        modifier = testTag,
        text = annotatedText,
        style = plusType.subtitle2,
        letterSpacing = OptionSectionLabelConfig.LETTER_SPACING,
        maxLines = OptionSectionLabelConfig.MAX_LINES,
    )
}

/**
 * Renders the part before the first "-" in the primary color and the remainder,
 * including the dash, in grey; both upper-cased.
 */
@Composable
private fun generateAnnotatedString(text: String): AnnotatedString {
    // With limit = 2 any later dashes stay in the tail: "Sheen - Satin - Low" splits into "Sheen "
    // and " Satin - Low".
    val split = text.split("-", limit = 2)
    return buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = PlusTheme.colors.primary,
                fontWeight = plusType.subtitle2.fontWeight,
                fontFamily = plusType.subtitle2.fontFamily
            )
        ) {
            append(split.getOrNull(0)?.uppercase() ?: "")
        }
        // Text with no dash has no second element, so only the primary-colored part is drawn.
        split.getOrNull(1)?.let {
            withStyle(
                SpanStyle(
                    color = PlusTheme.plusColors.greyText,
                    fontWeight = plusType.subtitle2.fontWeight,
                    fontFamily = plusType.subtitle2.fontFamily
                )
            ) {
                // The dash is appended again because split removed it.
                append("-")
                append(it.uppercase())
            }
        }
    }
}
