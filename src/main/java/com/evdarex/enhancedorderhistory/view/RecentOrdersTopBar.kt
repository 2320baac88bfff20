/*
 * Builds the recent-orders header: a title bar with a back button and optional actions, and below
 * it a search bar on every route except the filter and details screens. Typed text is kept locally
 * and passed to onQueryChange. Focusing the field calls navToSearch, and both back and search
 * submit clear focus before calling onBack.
 */
package com.evdarex.enhancedorderhistory.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.enhancedorderhistory.view.orderhistory.EnhanceRecentOrdersTestTag

@Composable
fun RecentOrdersTopBar(
    title: String,
    onBack: () -> Unit,
    topBarActions: @Composable (() -> Unit)?,
    navToSearch: () -> Unit,
    onQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    currentRoute: String
) {
    val focusManager = LocalFocusManager.current

    // The search bar is hidden on the filter and order details screens
    val showTopBarSearch =
        currentRoute != "RecentOrdersFilter"
                && currentRoute != "RecentOrderDetails"

    // The filter button needs an exact match on "RecentOrders", while search shows on any route
    // other than the two excluded ones.
    val showFilterButton = currentRoute == "RecentOrders"

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBarComponent(title, focusManager, onBack, topBarActions)
        if (showTopBarSearch) {
            SearchTopBar(onQueryChange, onFilterClick, navToSearch, focusManager, onBack, showFilterButton)
        }
    }
}

@Composable
private fun TopBarComponent(
    title: String,
    focusManager: FocusManager,
    onBack: () -> Unit,
    topBarActions: @Composable (() -> Unit)?,
) {
    TopAppBar(
        title = { TopBarTitle(title, EnhanceRecentOrdersTestTag.TITLE) },
        navigationIcon = {
            ActivityBackButton(
                {
                    // Focus is released before onBack runs, so the search field does not stay
                    // focused while leaving.
                    focusManager.clearFocus()
                    onBack()
                },
                testTag = EnhanceRecentOrdersTestTag.BACK_NAVIGATION_BUTTON
            )
        },
        actions = { topBarActions?.invoke() }
    )
}

@Composable
private fun SearchTopBar(
    onQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    navToSearch: () -> Unit,
    focusManager: FocusManager,
    onBack: () -> Unit,
    showFilterButton: Boolean
) {
    // The query survives recomposition through remember but resets to empty whenever SearchTopBar
    // leaves the composition, such as on a route that hides search.
    var query: String by remember { mutableStateOf("") }

    // Submitting a search clears focus and then calls onBack; there is no separate submit
    // callback.
    val keyboardActions = KeyboardActions(
        onSearch = {
            focusManager.clearFocus()
            onBack()
        }
    )

    SearchBarComponent(
        query = query,
        onFilterClick = onFilterClick,
        onClearText = {
            query = ""
            onQueryChange("")
        },
        onFocusChanged = {
            if (it) navToSearch()
        },
        keyboardActions = keyboardActions,
        onTextChanged = {
            query = it
            onQueryChange(it)
        },
        showFilterButton
    )
}
