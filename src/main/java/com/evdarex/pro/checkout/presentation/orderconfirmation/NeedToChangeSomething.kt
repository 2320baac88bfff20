/*
 * Shows a block on the alternate surface colour with a fixed "need to change something" heading in
 * the primary colour, followed by a message the caller picks by string resource ID.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

/**
 * messageId must be a valid string resource ID, because stringResource resolves it during
 * composition.
 */
@Composable
fun NeedToChangeSomething(messageId: Int) {
    // Padding comes after background, so the coloured area includes the padding; with no width
    // modifier, the block's width follows its parent and content.
    Column(
        modifier = Modifier
            .background(color = PlusTheme.plusColors.alternateSurface)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.need_to_change_something),
            style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
        )
        // The 4dp top padding sets the message just below the heading.
        Text(
            text = stringResource(id = messageId),
            modifier = Modifier.padding(top = 4.dp),
            style = PlusTheme.typography.body1
        )
    }
}
