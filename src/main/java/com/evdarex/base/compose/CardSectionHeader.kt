/*
 * Renders a card section header row with an uppercased title that takes the spare width and a bold
 * "view all" action text at the end. Both the action's click handling and its color follow
 * isViewAllEnabled, so a disabled header shows the action in grey and ignores taps on it.
 */
package com.evdarex.base.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R
import java.util.Locale

@Composable
fun CardSectionHeader(
    titleTestTag: String,
    viewAllTestTag: String,
    @StringRes titleStringId: Int,
    isViewAllEnabled: Boolean = true,
    onViewAllClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT keeps the uppercasing the same whatever the device language is, and
        // weight(1f) lets the title fill the width left over after the action text.
        Text(
            stringResource(titleStringId).uppercase(Locale.ROOT),
            modifier = Modifier
                .weight(1f)
                .testTag(titleTestTag),
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.colors.primary,
            ),
        )
        val actionText = stringResource(id = R.string.view_all)
        Text(
            actionText,
            modifier = Modifier
                .testTag(viewAllTestTag)
                .clickable(onClick = {
                    if (isViewAllEnabled) {
                        onViewAllClicked.invoke()
                    }
                }),
            textAlign = TextAlign.Center,
            style = PlusTheme.typography.caption.copy(
                color = if (isViewAllEnabled) {
                    PlusTheme.colors.secondary
                } else {
                    PlusTheme.plusColors.disabledGrey
                },
                fontWeight = FontWeight.Bold
            ),
        )
    }
}
