/*
 * Draws a warning panel: a rounded, bordered row with a tinted icon beside one or two lines of
 * text, plus light and dark previews of it. WarningBox builds the outer frame and picks the icon
 * drawable, Content places the icon next to a fixed-height text column, and ContentText writes the
 * texts. The caller's modifier is chained after the border, width and padding, so it acts inside
 * that frame rather than replacing it.
 */
package com.evdarex.base.compose

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R

/**
 * Both Preview annotations render the same sample, once with night mode off and once with it on;
 * the colors and style are read inside PlusTheme so they come from the active theme.
 */
@Composable
@Preview(name = "Order Status Box Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Order Status Box Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PreviewScheduleDeliveryLocation() {
    PlusTheme {
        val iconColor = PlusTheme.colors.secondary
        val textStyle = PlusTheme.typography.body1
        val borderColorStyle = PlusTheme.colors.error
        WarningBox(
            firstText = "Hi, you can’t place your order as you Northwind Paints account is on credit hold for an outstanding invoice.",
            secondText = "Please make the payment to continue placing the order. If you are already paid, please sign in again.",
            iconColor = iconColor,
            textStyle = textStyle,
            modifier = Modifier,
            borderColorStyle = borderColorStyle
        )
    }
}

@Composable
fun WarningBox(
    firstText: String?,
    secondText: String?,
    textStyle: TextStyle,
    borderColorStyle: Color,
    iconColor: Color,
    modifier: Modifier
) {
    // The 12dp top padding sits outside the border, leaving space between the box and whatever is
    // above it.
    Box(Modifier.padding(top = 12.dp)) {
        // width(IntrinsicSize.Max) sizes the bordered row from its children's maximum intrinsic
        // width, so the frame follows the content instead of simply taking the parent's width.
        Row(
            modifier =
                Modifier
                    .border(
                        width = 3.dp,
                        color = borderColorStyle,
                        RoundedCornerShape(8.dp),
                    )
                    .width(IntrinsicSize.Max)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .then(modifier),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically, // Align content vertically
        ) {
            // The check is an exact Color equality: if text and border both use the error color,
            // ic_error is chosen; any other text color, including an unspecified one, gets
            // ic_error_inverted.
            Content(
                firstText = firstText,
                secondText = secondText,
                textStyle = textStyle,
                iconColor = iconColor,
                // Text colored like the border gets the regular icon, otherwise the inverted one
                iconId = if (textStyle.color == borderColorStyle) R.drawable.ic_error else R.drawable.ic_error_inverted
            )
        }
    }
}

@Composable
private fun Content(
    firstText: String?,
    secondText: String?,
    textStyle: TextStyle,
    iconColor: Color,
    iconId: Int
) {
    // Icon
    Icon(
        painter = painterResource(iconId),
        contentDescription = "Icon",
        modifier = Modifier.size(24.dp),
        tint = iconColor
    )

    // The fixed 64dp height keeps the box the same height whether one or two texts show, and the
    // centered arrangement puts a single line in the middle.
    Column(
        modifier =
            Modifier
                .height(64.dp)
                .fillMaxWidth()
                .padding(start = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ContentText(firstText, secondText, textStyle)
    }
}

@Composable
private fun ContentText(
    firstText: String?,
    secondText: String?,
    textStyle: TextStyle
) {
    // A null firstText still produces a Text, shown empty, so this first slot is always present.
    Text(
        text = firstText ?: "",
        style = textStyle,
    )
    // The second line takes only the color from textStyle; its other settings come from body1, so
    // the caller's style fully applies only to the first line.
    if (secondText != null) {
        Text(
            text = secondText,
            style = PlusTheme.typography.body1.copy(color = textStyle.color)
        )
    }
}
