/*
 * Lays out a list as a vertically scrolling grid inside a LazyColumn: a scrolling header, a sticky
 * header, then one lazy item per row. Each row holds numberOfColumns equally weighted slots, and
 * slots past the end of the list become spacers. ClickableGridItem can be passed as itemContent to
 * wrap each element in a tappable card.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> ClickableGridItem(
    item: T,
    onItemClick: (T) -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    val shape = RoundedCornerShape(6.dp)
    // Padding is applied before clickable, so the 4.dp margin around the card does not react to
    // taps.
    Card(
        modifier = Modifier
            .padding(4.dp)
            .clickable(onClick = { onItemClick(item) }),
        shape = shape,
        elevation = 4.dp,
    ) {
        itemContent(item)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> ClickableGridWithOptionalHeaders(
    numberOfColumns: Int = 2,
    list: List<T>,
    headerContent: @Composable () -> Unit = {},
    stickyHeaderContent: @Composable () -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    val state = rememberLazyListState()
    LazyColumn(state = state) {
        item {
            headerContent()
        }
        stickyHeader {
            stickyHeaderContent()
        }
        items(count = list.getNumberOfRowsFor(numberOfColumns)) { rowIndex: Int ->
            GridRow(numberOfColumns, list, rowIndex, itemContent)
        }
    }
}

@Composable
private fun <T> GridRow(
    numberOfColumns: Int,
    list: List<T>,
    rowIndex: Int,
    itemContent: @Composable (T) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        for (column in 0 until numberOfColumns) {
            // Elements are placed row by row: with 3 columns, row 2 column 1 is element 7.
            val currentIndex = rowIndex * numberOfColumns + column
            val item = list.getOrNull(index = currentIndex)
            RowSlotContent(item, itemContent)
        }
    }
}

@Composable
private fun <T> RowScope.RowSlotContent(
    item: T?,
    itemContent: @Composable (T) -> Unit
) {
    // A null element in a list of nullable T also gets a spacer instead of content.
    if (item != null) {
        Box(modifier = Modifier.weight(1f, fill = true), propagateMinConstraints = true) {
            itemContent(item)
        }
    } else {
        // Keeps the remaining columns of an incomplete row at equal width
        Spacer(Modifier.weight(1f, true))
    }
}

/**
 * This rounds the division up: 5 items in 2 columns gives 4 / 2 + 1 = 3 rows. An empty list gives
 * -1 / 2 + 1 = 1 row, because integer division truncates toward zero. Zero columns throws
 * ArithmeticException.
 */
fun <T> List<T>.getNumberOfRowsFor(
    numberOfColumns: Int
) = (size - 1) / numberOfColumns + 1
