/*
 * Draws a search bar row made of a search field and an optional filter icon, and keeps no state of
 * its own. Focus, text, clear and keyboard events go straight to the caller's callbacks. A tap on
 * the icon calls onFilterClick.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SearchFieldEvents
import com.evdarex.base.compose.SearchField
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhanceRecentOrdersTestTag

/**
 * The query only seeds the field as initialSearchText. Edits come back through onTextChanged, so
 * the caller must store the new text and pass it back in.
 */
@Composable
fun SearchBarComponent(
    query: String,
    onFilterClick: () -> Unit,
    onClearText: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    keyboardActions: KeyboardActions,
    onTextChanged: (String) -> Unit,
    showFilterButton: Boolean
) {
    // Background comes before padding, so the primary colour also fills the 8dp border around the
    // row.
    Row(
        modifier = Modifier
            .background(PlusTheme.colors.primary)
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The field has weight 1f and the filter has 0.2f. When the filter shows, the field gets
        // 1/1.2 (about 83%) of the width. When it is hidden, the field takes the whole width.
        Box(modifier = Modifier.height(36.dp).weight(1f)) {
            SearchField(
                initialSearchText = query,
                placeholder = stringResource(R.string.search_past_orders),
                events = SearchFieldEvents(
                    onFocusChanged = onFocusChanged,
                    onTextChanged = onTextChanged,
                    onClearText = onClearText
                ),
                keyboardActions = keyboardActions,
                testTag = EnhanceRecentOrdersTestTag.SEARCH_FIELD
            )
        }
        // When this is false the filter box is not composed, so its test tag cannot be found.
        if (showFilterButton) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(0.2f)
                    .testTag(EnhanceRecentOrdersTestTag.FILTER_ICON_BUTTON)
                    .clickable { onFilterClick() }
            ) {
                // The onPrimary tint contrasts with the row's primary background.
                Icon(
                    painter = painterResource(R.drawable.filter),
                    contentDescription = "Filter",
                    modifier = Modifier.size(24.dp),
                    tint = PlusTheme.colors.onPrimary
                )
            }
        }
    }
}
