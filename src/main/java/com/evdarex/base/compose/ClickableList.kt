/*
 * Shows a generic scrolling list in which each row reports its own item when tapped. Optional
 * header and footer slots sit above and below the rows. ClickableList builds the list and hands
 * each row to ClickableListItem. Scrolling hides the soft keyboard.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ClickableListPreview() {
    PlusTheme {

    }
}


@Composable
fun <T> ClickableList(
    modifier: Modifier = Modifier,
    includeDivider: Boolean = true,
    items: List<T>,
    onItemClick: (T) -> Unit = {},
    headerContent: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    // The state is kept here so the effect below can watch whether a scroll is in progress.
    val listState = rememberLazyListState()

    Surface(modifier = modifier) {
        LazyColumn(
            state = listState
        ) {
            item {
                headerContent()
            }

            // Keys come from hashCode, so items must hash distinctly, because LazyColumn requires
            // unique keys.
            items(items = items, key = { it.hashCode() }) { item ->
                ClickableListItem(item = item, includeDivider, onItemClick, itemContent)
            }

            item {
                footerContent()
            }
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard while the list is being scrolled
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts each time the flag changes, so the keyboard is hidden once when a
        // scroll starts and nothing happens when it ends.
        if (listState.isScrollInProgress) {
            keyboardController?.hide()
        }
    }
}


@Composable
fun <T> ClickableListItem(
    item: T,
    includeDivider: Boolean,
    onItemClick: (T) -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    Surface(
        modifier = Modifier.clickable {
            onItemClick(item)
        }
    ) {
        itemContent(item)
    }

    // The divider follows every row, including the last.
    if (includeDivider) {
        Divider(color = PlusTheme.plusColors.border)
    }
}
