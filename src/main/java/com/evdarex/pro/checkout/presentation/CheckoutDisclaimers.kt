/*
 * Shows the two checkout disclaimer paragraphs in a padded column under PlusTheme, each with
 * clickable phrases. DisclaimersView builds the click handlers. Each handler passes a URL string
 * resource id to navigateToBrowser. The return-policy handler first logs an analytics event. The
 * handlers reach the two disclaimer composables as lists, and each composable picks them out by
 * position, so the order of a list decides which phrase opens which URL.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.BaseUiComponent
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components
import com.evdarex.pro.di.getEntryPoint

@Composable
fun DisclaimersView() {
    // Both dependencies are looked up during composition rather than passed in, so the preview
    // below also needs them to resolve.
    val analytics = getEntryPoint<UiAnalytics>()
    val navigateToBrowser: NavigateToBrowser = Components.get(BaseUiComponent::class.java).navigateToBrowser()

    PlusTheme {
        Column(Modifier.padding(16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start) {

            // ReturnPolicyDisclaimer reads only index 0, so an empty list fails when that
            // composable runs, and any extra entries are ignored.
            ReturnPolicyDisclaimer(handleReturnPolicyClick = listOf({
                analytics.logEvent("return_policy", mapOf("interaction_type" to "link_click"))
                navigateToBrowser(R.string.return_policy_url)
            }))

            // Order matters here: terms and conditions first, then electronic access.
            TermsAndConditionsDisclaimer(handleTermsAndConditionsClick = listOf({
                navigateToBrowser(R.string.terms_and_conditions_url)
            }, {
                navigateToBrowser(R.string.pro_electronic_access_url)
            }))
        }
    }
}

@Composable
fun ReturnPolicyDisclaimer(handleReturnPolicyClick: List<() -> Unit>) {
    // The handler at index 0 is read while the substring map is built, so a missing handler throws
    // during composition rather than on click.
    ClickableAnnotatedText(modifier = Modifier
        .padding(
            horizontal = 0.dp,
            vertical = 6.dp
        )
        .testTag(CheckoutDisclaimersTestTag.RETURN_POLICY_DISCLAIMER_TAG),
        style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText,
            lineHeight = 20.sp,
        ),
        body = stringResource(R.string.return_policy_disclaimer),
        substrings = hashMapOf(
            stringResource(R.string.disclaimer_see_return_policy) to AnnotationTextArgument.withHyperlink(
                handleReturnPolicyClick[0]
            ),
        )
    )
}

// The first handler serves the terms and conditions link, the second the electronic access link.
@Composable
fun TermsAndConditionsDisclaimer(handleTermsAndConditionsClick: List<() -> Unit>) {
    // Both indexes are read eagerly, so the list needs at least two handlers. The keys are
    // resolved strings in a HashMap, so if both resources resolved to the same text, the second
    // handler would replace the first.
    ClickableAnnotatedText(
        modifier = Modifier
            .padding(start = 0.dp, top = 6.dp)
            .testTag(CheckoutDisclaimersTestTag.AGREE_DISCLAIMER_TAG),
        style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.greyText,
            lineHeight = 20.sp,
        ),
        body = stringResource(R.string.agree_disclaimer_line),
        substrings = hashMapOf(
            stringResource(R.string.agree_disclaimer_online_terms_and_conditions) to
                    AnnotationTextArgument.withHyperlink(handleTermsAndConditionsClick[0]),
            stringResource(R.string.agree_disclaimer_electronic_access) to
                    AnnotationTextArgument.withHyperlink(handleTermsAndConditionsClick[1])
        )
    )
}

/**
 * DisclaimersView already applies PlusTheme itself, so the outer theme here only wraps it again.
 */
@Preview
@Composable
fun PreviewCheckoutDisclaimers() {
    PlusTheme {
        DisclaimersView()
    }
}
