/*
 * Provides a shared container and a section header for the delivery screens.
 * FulfillmentDetailsSection draws its content slot in a top- and start-aligned Column on the
 * theme's alternate surface colour. It also turns on testTagsAsResourceId for that subtree, so
 * package:id/name tags inside it appear as resource ids to UI Automator. FulfillmentDetailsHeader
 * shows a string resource as a primary-coloured h2 title.
 */
package com.evdarex.baseOrder.view.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme

@Composable
fun FulfillmentDetailsSection(
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * header must be a string resource id, since stringResource resolves it during composition. Every
 * header shares one fixed test tag, so tests tell headers apart by their text.
 */
@Composable
fun FulfillmentDetailsHeader(header: Int) {
    Text(
        text = stringResource(id = header),
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 16.dp
            )
            .testTag("com.evdarex.probuyplus.release:id/fulfillmentDetailsHeader"),
        style = PlusTheme.typography.h2.copy(color = PlusTheme.plusColors.materialColors.primary)
    )
}
