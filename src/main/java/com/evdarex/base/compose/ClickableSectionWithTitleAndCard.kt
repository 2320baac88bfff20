/*
 * Builds a themed section: a tinted, padded column with an uppercase header row, an elevated
 * rounded card that renders the caller's content, and optional error output below the card. The
 * public function passes the same onCtaClicked callback to the header's CTA label and to the whole
 * card, so tapping either one fires it. Errors come from two separate inputs: an ErrorState
 * footer, shown when its flag is set, and a plain errorMessage, shown in a bordered box. A 1dp
 * divider closes the section below the tinted container.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.utils.maskPii

/**
 * A section with an uppercase title, an optional clickable CTA label and a bordered, clickable
 * card that holds the passed cardContent. An error footer and an error box can be shown below the card.
 */
@Composable
fun ClickableSectionWithTitleAndCard(
        title: String,
        ctaLabel: String? = null,
        borderColor: Color = Color.Transparent,
        onCtaClicked: () -> Unit = {},
        errorState: ErrorState? = null,
        glassboxMaskCardContent: Boolean = false,
        cardContent: @Composable () -> Unit = { },
        errorMessage: String? = null
) {
    // The outer Column keeps the divider outside SectionContainer, so the divider spans the full
    // width without the 16dp horizontal padding or the alternate surface background.
    Column {
        SectionContainer {
            SectionHeaderComponent(title, ctaLabel, onCtaClicked)
            // The card also receives onCtaClicked, so a section without a ctaLabel can still be
            // tapped through its card; with the default empty lambda, a tap does nothing.
            CardContentSurface(borderColor, onCtaClicked, cardContent, glassboxMaskCardContent)
            ErrorTextComponent(errorState)
            // The box depends only on errorMessage being non-null, not on errorState, so a footer
            // and a box can appear together. An empty string still adds the spacer and an empty
            // padded box.
            errorMessage?.let {
                Spacer(modifier = Modifier.height(8.dp))
                BorderedErrorBox {
                    // The same colour is set both on the Text and inside the copied body2 style,
                    // so the style and the explicit colour agree.
                    val errorColor = PlusTheme.plusColors.materialColors.error
                    Text(
                            text = it,
                            modifier = Modifier.padding(12.dp),
                            color = errorColor,
                            style = PlusTheme.typography.body2.copy(color = errorColor),
                    )
                }
            }
        }
        Divider(
                color = PlusTheme.plusColors.border,
                thickness = 1.dp,
        )
    }
}

@Composable
private fun SectionContainer(content: @Composable () -> Unit) {
    Column(
            modifier =
            Modifier.fillMaxWidth().background(PlusTheme.plusColors.alternateSurface)
                    .padding(
                            horizontal = 16.dp,
                            vertical = 24.dp,
                    ),
    ) {
        content()
    }
}

@Composable
private fun SectionHeaderComponent(
        title: String,
        ctaLabel: String?,
        onCtaClicked: () -> Unit,
) {
    SectionHeader(title, ctaLabel, onCtaClicked)
}

@Composable
private fun CardContentSurface(
        borderColor: Color,
        onCtaClicked: () -> Unit,
        cardContent: @Composable () -> Unit,
        glassboxMaskCardContent: Boolean = false
) {
    // This shape clips the Surface, and the border builds an equal 6dp RoundedCornerShape, so the
    // outline follows the same corners.
    val shape = RoundedCornerShape(6.dp)
    // Padding comes before clickable and border, so the 16dp top gap and 2dp bottom gap sit
    // outside the tappable, outlined area. The masking modifier is appended only when
    // glassboxMaskCardContent is true; otherwise an empty Modifier leaves the chain unchanged.
    // With the default Transparent borderColor, the 2dp border is drawn but cannot be seen.
    Surface(
            modifier =
            Modifier.padding(
                    top = 16.dp,
                    bottom = 2.dp,
            ).
            clickable(onClick = onCtaClicked).
            fillMaxWidth().border(
                    width = 2.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(6.dp),
            ).then(if(glassboxMaskCardContent) Modifier.maskPii() else Modifier),
            shape = shape,
            elevation = 4.dp,
    ) {
        cardContent()
    }
}

@Composable
private fun ErrorTextComponent(
        state: ErrorState?
) {
    state?.let {
        // The footer is shown only when isError is true and footerText is non-null; a true flag
        // with no text renders nothing.
        if (it.isError!!) {
            it.footerText?.let { errorString ->
                Text(
                        text = errorString,
                        modifier = Modifier.padding(bottom = 4.dp),
                        style =
                        PlusTheme.typography.body2.copy(color = PlusTheme.colors.error),
                )
            }
        }
    }
}

/**
 * Baseline shift applied to the CTA label of the section header.
 */
const val VERTICAL_OFFSET_FOR_SECTION_HEADER_TEXT = 0.1f

@Composable
private fun SectionHeader(
        title: String,
        ctaLabel: String? = null,
        onCtaClicked: () -> Unit = {},
) {
    // SpaceBetween pushes the title to the left edge and the CTA to the right. Bottom alignment
    // lines up the two texts, which use the larger h2 style and the smaller subtitle2 style.
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
    ) {
        Text(
                text = title.uppercase(),
                style = PlusTheme.typography.h2.copy(color = PlusTheme.plusColors.materialColors.primary),
        )
        // Without a ctaLabel, the header holds only the title and has no tappable element. The
        // CTA's BaselineShift of 0.1 raises it by a tenth of its font size.
        if (ctaLabel != null) {
            Text(
                    text = ctaLabel,
                    modifier = Modifier.clickable(onClick = onCtaClicked),
                    style = PlusTheme.typography.subtitle2.copy(
                            color = PlusTheme.plusColors.materialColors.secondary,
                            letterSpacing = 0.sp,
                            baselineShift = BaselineShift(VERTICAL_OFFSET_FOR_SECTION_HEADER_TEXT),
                    )
            )
        }
    }
}

//----------------------------------------------------------------------------------------------
//  Previews
//----------------------------------------------------------------------------------------------

@Preview(showBackground = true)
@Composable
fun SectionPreviewWithCTA() {
    // Each preview wraps the section in PlusTheme, so the PlusTheme colours and typography read by
    // the section resolve as they do in the app.
    PlusTheme {
        ClickableSectionWithTitleAndCard(
                "CHECK MY DOLLAR",
                ctaLabel = "Edit",
                cardContent = {
                    Text(text = ">  Card content gets passed here...")
                },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SectionPreviewWithoutCTA() {
    PlusTheme {
        ClickableSectionWithTitleAndCard(
                "CHECK MY DOLLAR",
                cardContent = {
                    Text(text = ">  Content Goes Here...")
                }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SectionPreviewWithError() {
    PlusTheme {
        // isError is true and footerText is set, so the footer line appears under the card; no
        // errorMessage is passed, so no bordered box is drawn.
        ClickableSectionWithTitleAndCard(
                "DRIVING ADDRESS",
                cardContent = {
                    Text(text = "Where you drive most often")
                },
                errorState = ErrorState(isError = true, footerText = "No address entered. Add your driving address to manage your policy.")
        )
    }
}
