/*
 * Renders the message center entry card with Compose: bindMessageCenterCard puts the layout inside
 * PlusTheme on a ComposeView that is already inflated. CardContent places a title and subtitle
 * column next to a trailing caret image. The title row shows a red dot before the uppercased title
 * only when isNewMessageAvailable is true.
 */
package com.evdarex.message_center.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.messagecenter.R
import java.util.Locale

/**
 * Assign the compose content for the ComposeView.
 *
 * @param messageCenter the inflated ComposeView
 */
fun bindMessageCenterCard(messageCenter: ComposeView) {
    // Passing false here means the new-message dot never appears through this entry point.
    // PlusTheme must wrap the content because the child composables read its typography and
    // colors.
    messageCenter.setContent { PlusTheme { CardContent(isNewMessageAvailable = false) } }
}

@Composable
internal fun CardContent(isNewMessageAvailable: Boolean) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column all the width the caret leaves, so long text wraps instead
        // of pushing the caret off the card.
        Column(
            Modifier
                .weight(1f)
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            TitleContent(isNewMessageAvailable)
            SubtitleContent()
        }
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            // Clearing semantics hides this decorative caret from screen readers, so only the text
            // is announced.
            Image(
                painter = painterResource(id = R.drawable.ic_right_caret),
                contentDescription = null,
                modifier = Modifier.clearAndSetSemantics { }
            )
        }
    }
}

@Composable
private fun TitleContent(isNewMessageAvailable: Boolean) {
    // mergeDescendants makes the dot's description and the title read as a single accessibility
    // node.
    Row(
        Modifier
            .semantics(mergeDescendants = true) { }
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isNewMessageAvailable) {
            Icon(
                imageVector = Icons.Filled.Circle,
                contentDescription = stringResource(R.string.message_center_new_message_description),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(8.dp)
                    .align(alignment = Alignment.CenterVertically),
                tint = PlusTheme.plusColors.indicatorRed
            )
        }
        // Uppercasing uses the device's default locale, so that locale's case rules apply to the
        // title.
        Text(
            text = stringResource(R.string.message_center_inbox_title).uppercase(Locale.getDefault()),
            style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary)
        )
    }
}

@Composable
private fun SubtitleContent() {
    Text(
        text = stringResource(R.string.message_center_inbox_subtitle),
        style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.darkGray)
    )
}
