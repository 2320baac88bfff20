/*
 * Builds the store-results pieces of the locator screen with Compose: a bar that reports how many
 * stores were found and offers a switch between map and list views, and a generic list beneath it.
 * StoreList stacks an elevated ResultsBar over a ClickableList and passes down its item count and
 * click handlers. When a header item is given, it is drawn first through ClickableListItem and
 * followed by NearbyHeader. The item type T is opaque here, so callers supply itemContent to
 * render each item.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.ClickableListItem
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextLabel1
import com.evdarex.storelocator.R

/**
 * The whole row is one click target, so tapping either the count or the toggle label calls
 * onClick. The label names the view the user can switch to: the view-map string when isListShown
 * is true, otherwise the view-list string.
 */
@Composable
fun ResultsBar(size: Int, onClick: () -> Unit = {}, isListShown: Boolean = false, isRounded: Boolean = false) {
    BottomBarBackground(isRounded) {
        Row(
            Modifier
                .clickable { onClick() }
                .padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // size is the format argument of the plural-free count string, so 8 yields that string
            // filled with 8.
            StyledTextLabel1(value = stringResource(R.string.num_stores_in_area, size))
            Text(
                stringResource(if (isListShown) R.string.view_map else R.string.view_list),
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = PlusTheme.typography.subtitle1.copy(color = PlusTheme.colors.secondary, letterSpacing = 0.sp)
            )
        }
    }
}

@Composable
fun <T> StoreList(
    items: List<T>, headerItem: T?, onItemClick: (T) -> Unit = {}, onResultsBarClick: () -> Unit = {}, itemContent: @Composable (T) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Surface(elevation = 8.dp) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The count is items.size only, so headerItem is not counted: the preview with six
                // items plus Store 0 reports 6. isListShown is fixed to true because this bar sits
                // above the list, so its label offers the map.
                ResultsBar(size = items.size, onClick = onResultsBarClick, isListShown = true)
                Divider(color = PlusTheme.plusColors.border)
            }
        }
        ClickableList(
            modifier = Modifier.fillMaxSize(),
            includeDivider = true,
            items = items,
            onItemClick = onItemClick,
            headerContent = {
                headerItem?.let {
                    // With a null headerItem this slot draws nothing, so neither the extra item
                    // nor the Nearby label appears. The header item reuses the same click handler
                    // and renderer as the regular items.
                    ClickableListItem(it, true, onItemClick, itemContent)
                    NearbyHeader()
                }
            },
            itemContent = itemContent
        )
    }

}

/**
 * Labels the items that follow the header item, and its trailing divider separates the label from
 * the first of them.
 */
@Composable
fun NearbyHeader() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = PlusTheme.plusColors.alternateSurface,
        elevation = 0.dp,
    ) {
        Text(stringResource(id = R.string.nearby), Modifier.padding(12.dp), style = PlusTheme.typography.subtitle2)
    }
    Divider(color = PlusTheme.plusColors.border)
}

/**
 * Shows the default state, where the label offers the list view.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun ResultsBarPreview() {
    PlusTheme { ResultsBar(8) }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun ResultsBarOpenPreview() {
    PlusTheme { ResultsBar(8, isListShown = true) }
}

/**
 * Exercises the header path: Store 0, then the Nearby label, then Store 1 to Store 6.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF, heightDp = 400)
@Composable
fun StoreListPreview() {
    PlusTheme {
        StoreList(
            items = listOf("Store 1", "Store 2", "Store 3", "Store 4", "Store 5", "Store 6"),
            headerItem = "Store 0",
            onItemClick = {},
            itemContent = { Text(it) }
        )
    }
}

/**
 * Without a header, the list starts directly at Store 1 and no Nearby label is drawn.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF, heightDp = 400)
@Composable
fun StoreListNoHeaderPreview() {
    PlusTheme {
        StoreList(
            items = listOf("Store 1", "Store 2", "Store 3", "Store 4", "Store 5", "Store 6"),
            headerItem = null,
            onItemClick = {},
            itemContent = { Text(it) }
        )
    }
}
