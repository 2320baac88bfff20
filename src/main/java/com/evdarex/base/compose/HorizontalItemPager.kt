/*
 * Shows a list as swipeable horizontal pages, each wrapped in a card, and keeps the visible page
 * in step with a selection the caller holds. The public function finds the selected index and
 * creates the pager state, then passes both to a private overload that draws the pages. There, one
 * effect scrolls to the selection when its index changes, and another reports the settled page's
 * item through onItemChange.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Fraction of the pager's width that each page's card fills, here 90 percent.
 */
const val PAGER_WIDTH = 0.9f

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> HorizontalItemPager(
    items: List<T>,
    selectedItem: T? = null,
    onItemChange: (T) -> Unit = {},
    itemContent: @Composable (T) -> Unit,
) {
    // An empty list draws nothing and creates no pager state.
    if (items.isEmpty()) return

    // indexOf gives -1 for an item not in the list, so the initial page is clamped to 0. For
    // example, selecting "z" from [one, two, three] opens page 0. The raw -1 is still passed on,
    // and the scroll effect skips it.
    val selectedIndex = if (selectedItem != null) items.indexOf(selectedItem) else 0
    val pagerState = rememberPagerState(initialPage = selectedIndex.coerceAtLeast(0)) { items.size }

    HorizontalPager(
        pagerState = pagerState,
        itemContent = itemContent,
        items = items,
        selectedIndex = selectedIndex,
        selectedItem = selectedItem,
        onItemChange = onItemChange
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun <T> HorizontalPager(
    pagerState: PagerState,
    itemContent: @Composable (T) -> Unit,
    items: List<T>,
    selectedIndex: Int,
    selectedItem: T?,
    onItemChange: (T) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(PAGER_WIDTH)
                .padding(6.dp),
            shape = RoundedCornerShape(2.dp),
            elevation = 2.dp
        ) {
            itemContent(items[it])
        }
    }

    // Scroll to the selected item when its index changes
    LaunchedEffect(selectedIndex) {
        // Needs a selection and an index inside the page range, so the -1 for a missing item
        // causes no scroll.
        if (selectedItem != null && selectedIndex in 0..<pagerState.pageCount) {
            pagerState.animateScrollToPage(selectedIndex)
        }
    }

    // Update selected item when pager state changes
    LaunchedEffect(pagerState.settledPage) {
        // Runs on first composition and again each time a swipe settles. With no selection, as in
        // the preview, onItemChange is never called.
        if (selectedItem != null) {
            onItemChange(items[pagerState.settledPage])
        }
    }
}

@Preview
@Composable
fun HorizontalItemPagerPreview() {
    PlusTheme {
        HorizontalItemPager(items = listOf("one", "two", "three")) {}
    }
}
