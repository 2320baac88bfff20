/*
 * Two Compose screens for searching recent orders: a hint screen that lists what a search can
 * match, and a screen shown when a search finds nothing. RecentOrdersSearchScreen draws a grey
 * intro line and then hands off to the private SearchOptionTips, which renders each of three
 * string resources as a bulleted row. NoSearchResultsScreen passes the active filters and the
 * removal callback unchanged to FilterButtonsRow, then shows a heading and a prompt to try another
 * term. Neither screen holds state, and all text comes from string resources with colours and type
 * from PlusTheme.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.view.orderhistory.FilterButtonsRow

@Composable
fun RecentOrdersSearchScreen() {
    Column(
        Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
    ) {
        Text(
            stringResource(R.string.you_can_search_by),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
        )
        SearchOptionTips()
    }
}

@Composable
private fun SearchOptionTips() {
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        // The order of this list sets the order of the bullets on screen.
        listOf(
            stringResource(R.string.order_number),
            stringResource(R.string.invoice_number_list_item),
            stringResource(R.string.job_name_po)
        ).forEach {
            // Each row puts a fixed marker Text 8dp before the label, centred vertically against
            // it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "\u2022",
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text(
                    it,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.primary)
                )
            }
        }
    }
}

@Composable
fun NoSearchResultsScreen(
    currentFilters: Map<String, String> = emptyMap(),
    removeFilterItem: (String) -> Unit
) {
    // This is emitted before the Column, as a sibling outside its fillMaxSize and background, so
    // the caller's layout decides where it goes.
    FilterButtonsRow(currentFilters, removeFilterItem)
    Column(
        Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            stringResource(R.string.no_orders_found),
            modifier = Modifier.padding(top = 24.dp, bottom = 4.dp),
            style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
        )
        Text(
            stringResource(R.string.enter_different_search_term),
            style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
        )
    }
}
