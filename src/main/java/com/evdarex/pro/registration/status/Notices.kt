/*
 * Renders registration notices in Compose in two forms. WithCard draws a title, an optional
 * description and a clickable call-to-action line on a rounded Surface. WithoutCard draws a title
 * and a description with no surface, and the description is clickable only when a click map is
 * passed. Both public entry points hand off to private content builders that stack Text elements
 * in a Column. Every text element carries a test tag equal to a NoticesTestTag constant, so the
 * literals and the constants must change together.
 */
package com.evdarex.pro.registration.status

import com.evdarex.base.compose.DefaultPreviews
import androidx.compose.runtime.Composable
import com.evdarex.base.compose.PlusTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.mapToAnnotationTextArgumentMap
import com.evdarex.base.compose.mapToHyperlinkTextMap
import com.evdarex.base.compose.plusNullable

/**
 * The single annotation key is the whole CTA text, and its click handler does nothing.
 */
@DefaultPreviews
@Composable
fun WithCardPreview() = PlusTheme {
  Notices.WithCard(
    title = "Welcome Alex",
    description = "We noticed you haven’t linked your account. Register now to unlock benefits like quick and fast access to your orders and more",
    fullAnnotatedText = "Scan QR Code",
    annotations = mapOf("Scan QR Code" to {}),
  )
}

/**
 * Same layout as the welcome preview with different copy; PreviewInAppRegistrationNoticesContainer
 * also composes it.
 */
@DefaultPreviews
@Composable
fun AddAnAccountCardPreview() = PlusTheme {
  Notices.WithCard(
    title = "Add an account to your profile",
    description = "Verifying your account is quick to genuinely securely claim your orders and more",
    fullAnnotatedText = "Scan QR Code",
    annotations = mapOf("Scan QR Code" to {}),
  )
}


/**
 * Declares no abstract members; the composables sit in the companion so call sites read
 * Notices.WithCard and Notices.WithoutCard.
 */
interface Notices {
    companion object {
        /* ###############
            * Cards
            * ###############
       */
        @Composable
        fun WithCard(
            title: String,
            description: String?,
            fullAnnotatedText: String,
            annotations: Map<String, () -> Unit>,
            extraStyledSubstring: Pair<String, AnnotationTextArgument>? = null
        ) =
            Surface(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), shape = RoundedCornerShape(6.dp)) {
                // The Surface fills the width, adds an 8dp gap above and rounds its corners to
                // 6dp; the Column stacks the content inside it.
                Column {
                    WithCardContent(title, description, fullAnnotatedText, annotations, extraStyledSubstring)
                }
            }

        /**
         * Emits its children straight into the Column from WithCard, so their order here is their
         * top-to-bottom order on screen.
         */
        @Composable
        private fun WithCardContent(
            title: String,
            description: String?,
            fullAnnotatedText: String,
            annotations: Map<String, () -> Unit>,
            extraStyledSubstring: Pair<String, AnnotationTextArgument>?
        ) {
            Title(title)
            OptionalDescription(description)
            // mapToHyperlinkTextMap turns the click handlers into AnnotationTextArgument entries,
            // and plusNullable combines them with extraStyledSubstring before CTAText receives the
            // map.
            CTAText(fullAnnotatedText, annotations.mapToHyperlinkTextMap().plusNullable(extraStyledSubstring))
        }

        @Composable
        private fun OptionalDescription(description: String?) {
            // A null description emits nothing, so the CTA's 16dp top padding then sits directly
            // under the title.
            if (description != null) {
                Text(
                    text = description,
                    modifier = Modifier.padding(
                        top = 16.dp
                    ).testTag("com.evdarex.probuyplus.release:id/description"),
                    style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.greyText)
                )
            }
        }

        @Composable
        private fun Title(title: String) =
            Text(
                text = title,
                modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/title"),
                style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
            )

        /**
         * Starts from the theme's button style but forces grey text, 12sp size and 0sp letter
         * spacing, then passes the modifier, style, text and map to ClickableAnnotatedText by
         * position.
         */
        @Composable
        private fun CTAText(fullText: String, annotations: Map<String, AnnotationTextArgument>) =
            ClickableAnnotatedText(
                Modifier.padding(top = 16.dp).testTag("com.evdarex.probuyplus.release:id/cta"),
                PlusTheme.typography.button.copy(
                    color = PlusTheme.plusColors.greyText,
                    fontSize = 12.sp,
                    letterSpacing = 0.sp
                ),
                fullText,
                annotations
            )

        /* ###############
         * No Card
         * ###############
       */
        @Composable
        fun WithoutCard(
            title: String,
            description: String,
            map: HashMap<String, () -> Unit>? = null
        ) =
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The Column fills the width and places children at the top start, so the title
                // and description are drawn directly on whatever background the caller supplies.
                WithoutCardContent(title, map, description)
            }

        @Composable
        private fun WithoutCardContent(
            title: String,
            map: HashMap<String, () -> Unit>?,
            description: String
        ) {
            // This title uses onPrimary, where the card title uses primary; its 12dp bottom
            // padding is the only gap above the description.
            Text(
                text = title,
                modifier = Modifier.padding(
                    bottom = 12.dp
                ).testTag("com.evdarex.probuyplus.release:id/title"),
                style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.onPrimary)
            )
            // A null map falls back to plain Text; any non-null map, even an empty one, goes
            // through ClickableAnnotatedText, converted by mapToAnnotationTextArgumentMap with a
            // bold, underlined onPrimary SpanStyle.
            if (map != null) {
                ClickableAnnotatedText(
                    Modifier.testTag("com.evdarex.probuyplus.release:id/description"),
                    PlusTheme.typography.body2.copy(color = PlusTheme.colors.onPrimary),
                    description,
                    map.mapToAnnotationTextArgumentMap(
                        SpanStyle(
                            color = PlusTheme.colors.onPrimary,
                            fontWeight = FontWeight.Bold,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                )
            } else
                Text(
                    text = description,
                    modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/description"),
                    style = PlusTheme.typography.body2.copy(color = PlusTheme.colors.onPrimary)
                )
        }
    }
}
