/*
 * Draws an icon followed by a label, with both tinted in the same colour. The colour is the
 * theme's primary colour when isChecked is true and the disabled grey otherwise.
 */
package com.evdarex.base.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * An icon with a label telling whether a feature applies. Unchecked, both are greyed out.
 */
@Composable
fun Indicator(
    isChecked: Boolean,
    @DrawableRes drawableRes: Int,
    @StringRes textRes: Int,
) {
    // One colour value drives both the icon tint and the text style, so the icon and label always
    // match.
    val color = if (isChecked) PlusTheme.colors.primary else PlusTheme.plusColors.disabledGrey
    Row(
        modifier = Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon unannounced by accessibility services, so the
        // label carries the meaning.
        Icon(painter = painterResource(drawableRes), contentDescription = null, tint = color)
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = 8.dp),
            style = PlusTheme.typography.body2.copy(color = color),
        )
    }
}
