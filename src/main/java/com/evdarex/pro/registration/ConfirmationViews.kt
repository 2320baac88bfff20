/*
 * Provides composables for a registration confirmation screen, reached through the companion of an
 * internal interface. The scaffold wraps everything in PlusTheme and supplies a title bar, a
 * footer slot and a padded column that holds whatever content the caller passes. The label and
 * text composables style themselves from PlusTheme colors and typography. The text composable
 * builds an annotated string and restyles chosen substrings before it renders.
 */
package com.evdarex.pro.registration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.base.compose.spanAndAnnotate

/**
 * Declares no members of its own, so callers reach the composables only through the companion, as
 * in ConfirmationViews.ConfirmationText.
 */
internal interface ConfirmationViews {

    companion object {

        /**
         * The top bar shows the string resolved from titleRes, and stickyFooter is passed straight
         * in as the Scaffold's bottomBar.
         */
        @Composable
        fun ConfirmationScaffold(
            @StringRes titleRes: Int,
            contentView: @Composable (ColumnScope.() -> Unit),
            stickyFooter: @Composable (() -> Unit),
        ) = PlusTheme {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            TopBarTitle(title = stringResource(titleRes))
                        }
                    )
                },
                bottomBar = stickyFooter,
            ) { innerPadding ->
                Column(modifier = Modifier.padding(innerPadding)) {
                    // The content runs in the Column's scope, so it can use ColumnScope modifiers.
                    // The column is inset by innerPadding so it clears the top bar and the footer.
                    contentView()
                }
            }
        }

        /**
         * Draws the icon above the headline on a full-width onPrimary background. The column has
         * no bottom padding of its own; the text's 24.dp bottom padding supplies the gap below.
         */
        @Composable
        fun ConfirmationLabel(
            @DrawableRes confirmationIconRes: Int,
            confirmationCheckIconContentDesc: String,
            @StringRes mainTextRes: Int,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PlusTheme.colors.onPrimary)
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(confirmationIconRes),
                    contentDescription = confirmationCheckIconContentDesc,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                Text(
                    text = stringResource(id = mainTextRes),
                    modifier = Modifier.padding(bottom = 24.dp),
                    style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary),
                )
            }
        }

        /**
         * Each key in substrings is a string resource id whose resolved text is looked for inside
         * the text from textRes. Its value supplies the style applied there.
         */
        @Composable
        fun ConfirmationText(
            @StringRes textRes: Int,
            substrings: Map<Int, AnnotationTextArgument> = emptyMap(),
            textColor: Color = PlusTheme.plusColors.greyText,
            fontWeight: FontWeight = FontWeight.Normal,
            textAlign: TextAlign = TextAlign.Center,
            paddingBottom: Dp = 24.dp,
            paddingStart: Dp = 16.dp,
            paddingEnd: Dp = 16.dp,
        ) {
            // Starts as a plain AnnotatedString. It is a var because the loop replaces it on each
            // pass, and each pass starts from the previous result. With the default empty map, the
            // text renders unstyled.
            var annotatedText = AnnotatedString.Builder().apply {
                append(stringResource(id = textRes))
            }.toAnnotatedString()
            // Apply each argument's style to its substring within the text
            substrings.forEach { substring ->
                annotatedText = spanAndAnnotate(
                    body = annotatedText,
                    substring = stringResource(id = substring.key),
                    style = substring.value.style,
                )
            }
            // The explicit fontWeight and textAlign take precedence over body1. The colour is set
            // by copying body1 with textColor.
            Text(
                text = annotatedText,
                modifier = Modifier.padding(
                    start = paddingStart,
                    end = paddingEnd,
                    bottom = paddingBottom
                ),
                fontWeight = fontWeight,
                textAlign = textAlign,
                style = PlusTheme.typography.body1.copy(
                    color = textColor,
                )
            )
        }
    }
}
