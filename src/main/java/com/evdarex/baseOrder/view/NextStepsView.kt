/*
 * Builds the order-confirmation "next steps" panel in Compose: the given step list is shown above
 * a terms-and-conditions link on a full-width, alternate-surface background. The only way out of
 * the view is the navToWebView callback, which gets a string resource id rather than a resolved
 * URL, so the caller decides how to resolve and open it.
 */
package com.evdarex.baseOrder.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R

/**
 * nextSteps goes unchanged to OrderConfirmationNextSteps, and navToWebView is only passed on to
 * NextStepsLink.
 */
@Composable
fun NextStepsView(
    nextSteps: List<Int>,
    navToWebView: (Int) -> Unit,
) {
    PlusTheme {
        val surfaceColor = PlusTheme.plusColors.alternateSurface
        Row(
            modifier = Modifier
                .background(surfaceColor)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end and bottom padding here add to the link's own 16dp horizontal and 8dp
            // vertical padding.
            Column(
                modifier = Modifier.padding(end = 16.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                OrderConfirmationNextSteps(nextSteps = nextSteps)
                NextStepsLink(navToWebView)
            }
        }
    }
}

/**
 * Sets up its own PlusTheme, so it can be placed on its own outside NextStepsView.
 */
@Composable
fun NextStepsLink(navToWebView: (Int) -> Unit) {
    PlusTheme {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ClickableAnnotatedText(
                style = PlusTheme.typography.body2.copy(
                    color = PlusTheme.plusColors.greyText
                ),
                body = stringResource(id = R.string.terms_and_conditions),
                substrings = hashMapOf(
                    stringResource(id = R.string.terms_and_conditions_disclaimer)
                        to AnnotationTextArgument.withHyperlink {
                            // Passes the id of the URL resource, so the caller must turn it into a
                            // string before loading it.
                            navToWebView(R.string.terms_and_conditions_url)
                        }
                )
            )
        }
    }
}

/**
 * Each preview draws with the system UI and a background.
 */
@Preview(
    name = "NextStepsPickupPreview",
    showSystemUi = true,
    showBackground = true
)
@Composable
fun NextStepsPickupPreview() {
    PlusTheme {
    }
}

@Preview(
    name = "NextStepsDeliveryPreview",
    showSystemUi = true,
    showBackground = true
)
@Composable
fun NextStepsDeliveryPreview() {
    PlusTheme {
    }
}

@Preview(
    name = "NextStepsLinkPreview",
    showSystemUi = true,
    showBackground = true
)
@Composable
fun NextStepsLinkPreview() {
    PlusTheme {
    }
}
