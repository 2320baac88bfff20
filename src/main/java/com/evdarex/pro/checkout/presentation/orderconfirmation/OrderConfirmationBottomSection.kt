/*
 * Builds the bottom block of the order confirmation screen as a padded column with three parts: a
 * grey note, a terms text with a tappable disclaimer link, and an outlined feedback button. Both
 * navigation actions come from the caller as lambdas and default to no-ops, so the preview can
 * render the content with no wiring. All visible text comes from string resources, so every label
 * follows the current locale.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.OutlineButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.spanAndAnnotate
import com.evdarex.pro.checkout.R

@Composable
fun BottomSectionContent(
    toTermsAndConditions: () -> Unit = {},
    toShareYourFeedback: () -> Unit = {}
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole delay message is wrapped in an AnnotatedString and passed to spanAndAnnotate
        // with the note-with-colon string and a SemiBold style. The result is drawn in grey body1
        // text.
        Text(
            text = spanAndAnnotate(
                    AnnotatedString(stringResource(id = R.string.order_confirmation_time_delay_message)),
                    stringResource(id = R.string.note_with_colon),
                    SpanStyle(
                        fontWeight = FontWeight.SemiBold
                    )
                ), style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
        )
        val textTermsAndCondition = stringResource(id = R.string.terms_and_conditions)
        val textTermsAndConditionDisclaimerClick = stringResource(id = R.string.terms_and_conditions_disclaimer)
        // The map key is the disclaimer string and its value is a hyperlink argument, so tapping
        // that text runs toTermsAndConditions.
        ClickableAnnotatedText(
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
            body = textTermsAndCondition,
            substrings = hashMapOf(
                textTermsAndConditionDisclaimerClick to AnnotationTextArgument.withHyperlink {
                    toTermsAndConditions()
                }
            )
        )
        OutlineButton(
            label = stringResource(id = R.string.title_user_feedback),
            onClick = toShareYourFeedback
        )
    }
}

/**
 * Two previews render the same content, one in the default locale and one in the ja locale, so
 * both translations can be checked.
 */
@Preview(showBackground = true, backgroundColor = 0xffffff)
@Preview(showBackground = true, backgroundColor = 0xffffff, locale = "ja")
@Composable
fun PreviewBottomSection() {
    PlusTheme {
        BottomSectionContent()
    }
}
