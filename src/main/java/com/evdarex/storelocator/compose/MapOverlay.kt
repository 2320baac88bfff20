/*
 * Lays out a map overlay anchored to the bottom of the screen, with search buttons, a pager for
 * the selected item and a bottom bar. MapOverlay stacks these in a full-height Box so its Column
 * can sit at the bottom end. The pager is shown only while selectedItem is non-null, and
 * SlideDownAnimator animates it in and out. SearchButtons builds one ButtonColors from the theme
 * and hands it to its private content, so both buttons look the same. The previews render the
 * overlay with four items and with none.
 */
package com.evdarex.storelocator.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.AnimateEnterExit
import com.evdarex.base.compose.HorizontalItemPager
import com.evdarex.base.compose.PlusTheme
import com.evdarex.storelocator.R

/**
 * The default bottomBarContent calls BottomBar(items) with location assumed enabled, so an empty
 * list shows no bar at all unless a caller passes its own bar.
 */
@Composable
fun <T> MapOverlay(
    items: List<T>,
    selectedItem: T?,
    onItemClick: (item: T) -> Unit = {},
    isSearchAreaShown: Boolean = true,
    onSearchNearby: () -> Unit = {},
    onSearchArea: () -> Unit = {},
    bottomBarContent: @Composable () -> Unit = { BottomBar(items) },
    itemContent: @Composable (item: T) -> Unit
) {
    // Force the box to span the full height
    Box(
        modifier = Modifier.fillMaxHeight()
    ) {
        Column(
            modifier = Modifier.align(Alignment.BottomEnd)
        ) {
            Box {
                // Stacking the buttons above the pager inside a bottom-aligned column means the
                // expanding pager pushes the buttons upward instead of covering them.
                Column(
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomEnd)
                ) {
                    SearchButtons(
                        isSearchAreaShown = isSearchAreaShown,
                        onSearchNearby = onSearchNearby,
                        onSearchArea = onSearchArea
                    )

                    // Animate the pager in and out depending on whether an item is selected.
                    SlideDownAnimator(selectedItem != null) {
                        // The pager gets the whole list together with the selection, and taps go
                        // straight back to the caller through onItemClick.
                        HorizontalItemPager(
                            items,
                            selectedItem,
                            onItemClick,
                            itemContent
                        )
                    }
                }
            }

            // Called last, so the bar always sits below the pager and the buttons.
            bottomBarContent()
        }
    }
}

@Composable
fun <T> BottomBar(
    items: List<T>,
    onShowListClick: () -> Unit = {},
    isLocationEnabled: Boolean = true,
    onLocationSettingsClick: () -> Unit = {}
) {
    // Items take priority over the location prompt. With 4 items and location disabled, the
    // results bar with size 4 is shown and the prompt is not.
    if (items.isNotEmpty()) {
        ResultsBar(
            size = items.size,
            onClick = onShowListClick,
            isListShown = false,
            isRounded = true
        )
    } else if (!isLocationEnabled) {
        // Only reached when the list is empty and location is disabled. If location is enabled and
        // the list is empty, neither branch runs and nothing is drawn.
        BottomBarBackground {
            Text(
                text = stringResource(id = R.string.enable_location_services),
                modifier = Modifier
                    .clickable(onClick = onLocationSettingsClick)
                    .padding(16.dp)
            )
        }
    }
}

@Composable
fun BottomBarBackground(
    isRounded: Boolean = true,
    content: @Composable () -> Unit
) {
    // A rounded bar gets 16dp corners on its top edge only and a 30dp shadow. A flat bar is square
    // and has no elevation.
    val radius = if (isRounded) 16.dp else 0.dp
    val elevation = if (isRounded) 30.dp else 0.dp
    // The 1dp top padding keeps a thin gap above the surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 1.dp),
        shape = RoundedCornerShape(
            topStart = radius,
            topEnd = radius
        ),
        elevation = elevation,
        content = content
    )
}

@Composable
fun SearchButtons(
    isSearchAreaShown: Boolean = true,
    onSearchNearby: () -> Unit = {},
    onSearchArea: () -> Unit = {}
) {
    // Built once here and shared by both buttons, so their background and content colours always
    // match.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = PlusTheme.colors.background,
        contentColor = PlusTheme.colors.secondary
    )
    // End arrangement right-aligns the row, so the search-area button, when shown, sits to the
    // left of the nearby button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        SearchButtonsContent(
            isSearchAreaShown = isSearchAreaShown,
            onSearchArea = onSearchArea,
            colors = colors,
            onSearchNearby = onSearchNearby
        )
    }
}

@Composable
private fun SearchButtonsContent(
    isSearchAreaShown: Boolean,
    onSearchArea: () -> Unit,
    colors: ButtonColors,
    onSearchNearby: () -> Unit
) {
    // When this is false only the nearby button is drawn, and it stays at the right edge.
    if (isSearchAreaShown) {
        Button(
            onClick = onSearchArea,
            elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
            colors = colors,
        ) {
            Text(
                text = stringResource(id = R.string.search_this_area),
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
    }
    // The fixed 48dp width and zero content padding give a compact square button sized around the
    // 24dp icon. The test tag lets UI tests find the button.
    Button(
        onClick = onSearchNearby,
        modifier = Modifier
            .padding(start = 8.dp)
            .width(48.dp)
            .testTag("com.evdarex.probuyplus.release:id/nearby"),
        elevation = ButtonDefaults.elevation(defaultElevation = 4.dp),
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Image(
            painterResource(id = R.drawable.ic_search_nearby),
            contentDescription = stringResource(id = R.string.search_nearby),
            colorFilter = ColorFilter.tint(PlusTheme.colors.secondary),
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
fun SlideDownAnimator(
    visible: Boolean,
    duration: Int = 300,
    content: @Composable BoxScope.() -> Unit
) {
    // Enter and exit use the same duration in milliseconds, 300 by default, and the same value
    // goes to AnimateEnterExit so the inner animation runs on the same timing.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(keyframes { durationMillis = duration }),
        exit = shrinkVertically(keyframes { durationMillis = duration })
    ) {
        AnimateEnterExit(
            duration = duration,
            content = content
        )
    }
}

@Preview
@Composable
fun BottomBarPreview() {
    PlusTheme {
        // With four items and no selection the pager stays hidden, and the default bottom bar
        // receives all four items.
        MapOverlay(
            items = listOf(1, 2, 3, 4),
            selectedItem = null,
            onItemClick = {},
            itemContent = { Text(text = "Test") }
        )
    }
}


@Preview
@Composable
fun MapBottomOverlayPreview() {
    PlusTheme { SearchButtons() }
}

@Preview
@Composable
fun MapBottomOverlayPreviewNoItems() {
    PlusTheme {
        // Location is enabled by default and the list is empty, so this preview shows the search
        // buttons with no bottom bar.
        MapOverlay(
            items = listOf<String>(),
            selectedItem = null,
            onItemClick = {},
            itemContent = { Text(text = "Test") }
        )
    }
}
