/*
 * Renders a government-fee label row: bold text beside an info-sheet button whose sheet explains
 * the fee and offers a learn-more link. Both callbacks pass unchanged from GovtImposedFeeLabel
 * through GovtFeeInfoSheet, down to InfoSheetButton and the link row. These composables open no
 * URL themselves; they only hand the fixed URL constant to onLinkClicked.
 */
package com.evdarex.govtImposedFee.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.InfoSheetButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.govtImposedFee.R

const val PAINT_CARE_FEE_URL = "https://www.paint-store.example/paintcare"
/**
 * Test tag for the whole label row, so UI tests find the row rather than the button alone.
 */
const val HELPER_BUTTON = "govt imposed fee helper button"

/**
 * Callers must supply both callbacks. The text defaults to the fee string and the style to bold
 * dark body2. SpaceEvenly, the default arrangement, spreads the text and the button across the
 * full width.
 */
@Composable
fun GovtImposedFeeLabel(
    modifier: Modifier = Modifier,
    arrangement: Arrangement.Horizontal = Arrangement.SpaceEvenly,
    onLinkClicked: (url: String) -> Unit,
    onSheetShown: () -> Unit,
    text: String = stringResource(id = R.string.govt_fee_applies),
    textStyle: TextStyle = PlusTheme.typography.body2.copy(
        color = PlusTheme.plusColors.darkText,
        fontWeight = FontWeight.Bold
    )
) {
    // fillMaxWidth is chained after the caller's modifier, so the row always spans the available
    // width whatever modifier is passed.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(HELPER_BUTTON),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            style = textStyle
        )

        // The label adds no handling of its own and forwards both callbacks as received.
        GovtFeeInfoSheet(onLinkClicked = onLinkClicked, onSheetShown = onSheetShown)
    }
}

@Composable
fun GovtFeeInfoSheet(
    onLinkClicked: (url: String) -> Unit,
    onSheetShown: () -> Unit
) {
    // Looked up once and used as both the link's body and its only annotated substring, so the
    // whole text becomes the link.
    val linkClick = stringResource(R.string.learn_more_link)
    InfoSheetButton(
        sheetContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.fee_bottom_sheet_text),
                    modifier = Modifier.fillMaxWidth(),
                    style = PlusTheme.typography.body1.copy(
                        color = PlusTheme.plusColors.greyText
                    )
                )
                LinkToPaintFeeInfo(linkClick, onLinkClicked)
            }
        },
        onSheetShown = onSheetShown
    )
}

@Composable
private fun LinkToPaintFeeInfo(text: String, onLinkClicked: (url: String) -> Unit) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The map keys the full body to a hyperlink annotation, so a click anywhere on the text
        // fires the handler.
        ClickableAnnotatedText(
            style = PlusTheme.typography.subtitle2.copy(
                letterSpacing = 0.sp
            ),
            body = text,
            substrings = mapOf(
                text to AnnotationTextArgument
                    .withHyperlink {
                        // Always reports the same constant URL, whatever text is displayed.
                        onLinkClicked.invoke(PAINT_CARE_FEE_URL)
                    }
            )
        )
        // The icon has no click handler, so only the text triggers onLinkClicked.
        Image(
            painter = painterResource(id = R.drawable.ic_external_link),
            contentDescription = "Learn more link",
            modifier = Modifier.padding(start = 2.dp)
        )
    }
}
