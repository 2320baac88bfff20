/*
 * Compose text helpers that draw a string with PlusTheme typography and colors. Each label and
 * button helper uppercases its value and copies a theme style with the caller's color.
 * RequiredHelperText instead reads its text from a string resource.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.ui.R

@Composable
fun RequiredHelperText() {
    // clearAndSetSemantics with an empty block drops this text's semantics, so accessibility
    // services do not announce it.
    Text(
        text = stringResource(id = R.string.required_helper_text),
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 24.dp)
            .clearAndSetSemantics { },
        style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.greyText),
    )
}

@Composable
fun StyledTextLabel1(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = PlusTheme.plusColors.materialColors.primary
) {
    // The 1.sp letterSpacing overrides whatever spacing subtitle2 defines.
    Text(
        text = value.uppercase(),
        modifier = modifier,
        style = PlusTheme.typography.subtitle2.copy(color = color, letterSpacing = 1.sp)
    )
}

@Composable
fun StyledTextLabelCategoryCard(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = PlusTheme.plusColors.materialColors.primary
) {
    // Text longer than two lines is cut at the end of the second line and ends in an ellipsis,
    // centered on each line.
    Text(
        text = value.uppercase(),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center,
        maxLines = 2,
        style = PlusTheme.typography.subtitle2.copy(
            color = color
        )
    )
}

@Composable
fun StyledTextButtonSmall(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = PlusTheme.plusColors.materialColors.primary
) {
    // The fixed 12.sp lineHeight keeps wrapped button labels tightly stacked, whatever line height
    // the button style has.
    Text(
        text = value.uppercase(),
        modifier = modifier,
        style = PlusTheme.typography.button.copy(
            color = color,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    )
}

/**
 * The color parameter only feeds the default textStyle. A caller that passes its own textStyle
 * must set the color inside it, because color is then ignored.
 */
@Composable
fun StyledTextButton(
    modifier: Modifier = Modifier,
    value: String,
    color: Color = PlusTheme.plusColors.materialColors.onPrimary,
    textStyle: TextStyle = PlusTheme.typography.button.copy(
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.5.sp,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp
    )
) {
    // Uppercasing uses uppercase() without a locale argument, so the result follows Kotlin's
    // locale-independent rules.
    Text(
        text = value.uppercase(),
        modifier = modifier,
        style = textStyle
    )
}

@DefaultPreviews
@Composable
fun PreviewTextStyles() {
    PlusTheme {

    }
}
