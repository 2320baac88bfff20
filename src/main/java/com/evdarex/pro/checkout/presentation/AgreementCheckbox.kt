/*
 * Draws the checkout terms-agreement checkbox: a padded, themed box holding a labelled checkbox
 * whose label is annotated text with one highlighted substring. The highlighted part's behavior
 * comes from buildAnnotationTermString and the same isEnabled flag that enables the checkbox, so a
 * disabled checkbox also shows an inert, dimmed terms link. Check changes go straight to the
 * caller's onToggleCheck, and no checked state is kept here. Preview functions render the enabled
 * and disabled variants in light and dark mode.
 */
package com.evdarex.pro.checkout.presentation

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.BaseUiComponent
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components

@Composable
fun AgreementCheckbox(onToggleCheck: (Boolean) -> Unit, isEnabled: Boolean) {

    // This runs outside the PlusTheme block below, so the dimmed color used in the disabled case
    // is read from the caller's theme context.
    val argument = buildAnnotationTermString(isEnabled)

    PlusTheme {
        Box(
            modifier = Modifier.padding(start = 8.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // isEnabled enables the box; taps go to onToggleCheck with the new value.
            LabelledCheckbox(
                modifier = Modifier.testTag(AgreementCheckboxTestTag.AGREEMENT_LABEL_TAG),
                onToggleCheck = onToggleCheck,
                label = {
                    ClickableAnnotatedText(
                        modifier = Modifier.testTag(AgreementCheckboxTestTag.AGREEMENT_TEXT_TAG),
                        style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.greyText),
                        body = stringResource(id = R.string.agree_and_pay_checkbox),
                        substrings = hashMapOf(
                            stringResource(id = R.string.agree_and_pay_checkbox_highlight) to argument
                        )
                    )
                },
                isEnabled = isEnabled
            )
        }
    }
}

// The terms link opens in the browser only when enabled; otherwise it is shown dimmed without an action.
@Composable
private fun buildAnnotationTermString(isEnabled: Boolean): AnnotationTextArgument  {
    return if (isEnabled) AnnotationTextArgument.withHyperlink {
        // When the link is tapped, this looks up the shared UI component and opens the terms URL,
        // passed by its string-resource id, in the browser.
        Components.get(BaseUiComponent::class.java).navigateToBrowser()
            .invoke(R.string.terms_and_conditions_url)
    } else {
        // An alpha of 0.6 on the grey text color marks the link as inactive, and no click action
        // is attached.
        AnnotationTextArgument.withoutAction(SpanStyle(color = PlusTheme.plusColors.greyText.copy(alpha = 0.6f)))
    }
}

/**
 * Shows the enabled state in light and dark mode, with a no-op toggle callback.
 */
@Preview("Unchecked Mode")
@Preview("Unchecked Mode Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CheckboxUncheckedPreview() = PlusTheme { AgreementCheckbox({}, true) }

/**
 * Also passes isEnabled true and an empty callback, the same inputs as the preview above.
 */
@Preview("Checked Mode")
@Preview("Checked Mode Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CheckboxCheckedPreview() = PlusTheme { AgreementCheckbox({}, true) }

/**
 * Shows the disabled state, where the checkbox is off and the terms link is dimmed and has no
 * action.
 */
@Preview("Checked Mode")
@Preview("Checked Mode Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun CheckboxCheckedPreviewDisable() = PlusTheme { AgreementCheckbox({}, false) }

@Preview("Checked Mode")
@Preview("Checked Mode Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun FakeTOCClickableText() {
    // Renders only the agreement text, outside PlusTheme, with the highlight mapped to a link
    // whose action is empty.
    ClickableAnnotatedText(
        style = PlusTheme.typography.body2,
        body = stringResource(id = R.string.agree_and_pay_checkbox),
        substrings = hashMapOf(
            stringResource(id = R.string.agree_and_pay_checkbox_highlight) to AnnotationTextArgument.withHyperlink {}
        )
    )
}
