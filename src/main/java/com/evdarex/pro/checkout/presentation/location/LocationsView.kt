/*
 * Renders a location picker screen in Compose: a top bar whose close button goes back, a list of
 * the caller's locations with a selection marker and swipe-to-delete on each row, and a footer
 * button to submit. No state is kept here. The caller supplies the list, the selected location and
 * the enabled flag, and every tap or swipe is passed back through its callbacks. LocationsView
 * stacks the bar, ContentItemList and the footer in a column. ContentItemList gives the list the
 * leftover height and adds an add-location footer, and LocationsList wraps each row in
 * SwipeToDismiss.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.Divider
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusRadioButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.baseOrder.model.Location
import com.evdarex.baseOrder.view.delivery.location.LocationSummaryView
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.AddItemFooter

@Composable
fun LocationsView(
    items: List<Location>,
    location: Location?,
    onSelectItem: (Location) -> Unit,
    onAddItem: () -> Unit,
    onRemoveItem: (Location) -> Unit,
    onCoordinatesClick: (Location) -> Unit,
    isSubmitEnabled: Boolean,
    onSubmit: () -> Unit
) {
    // Called directly in the composable body, not inside an effect, so it runs again each time
    // LocationsView recomposes.
    Glassbox.startScreen("Locations")
    Column(
        Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
    ) {
        // The back dispatcher is read from the composition. If no owner is provided, the
        // null-aware call makes the close button do nothing.
        TopAppBar(
            title = {
                Text(text = stringResource(R.string.choose_a_location))
            },
            navigationIcon = {
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                IconButton(onClick = { dispatcher?.onBackPressed() }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = "Close Button")
                }
            }
        )
        // Arguments are positional, so they must follow ContentItemList's own parameter order,
        // where onAddItem comes last rather than fourth as in LocationsView.
        ContentItemList(
            items, location, onSelectItem, onRemoveItem, onCoordinatesClick, onAddItem
        )
        // Whether the button is enabled depends only on isSubmitEnabled. The current selection is
        // not checked here.
        FooterColumn {
            PrimaryTextButton(
                text = stringResource(R.string.use_this_location),
                enabled = isSubmitEnabled,
                onClick = onSubmit
            )
        }
    }
}

@Composable
private fun ColumnScope.ContentItemList(
    items: List<Location>,
    selectedItem: Location?,
    onSelectItem: (Location) -> Unit,
    onRemoveItem: (Location) -> Unit,
    onCoordinatesClick: (Location) -> Unit,
    onAddItem: () -> Unit
) {
    // weight(1f) gives this box the column height left after the top bar and footer are measured,
    // which keeps the submit footer at the bottom.
    Box(
        Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .weight(1f)
    ) {
        // The footer gets items.isEmpty(), so the empty-list text shows only when there are no
        // locations.
        LocationsList(
            items = items,
            location = selectedItem,
            onSelectItem = onSelectItem,
            onRemoveItem = onRemoveItem,
            onCoordinatesClick = onCoordinatesClick,
            footerContent = {
                LocationsListFooter(items.isEmpty(), onAddItem)
            }
        )
    }
}

/**
 * Builds a fresh sample location for the previews. Each call returns a new object.
 */
private fun getDummyLocation() =
    Location(label = "Job site", address1 = "1200 Harbor Street", city = "Cleveland", state = "OH", postalCode = "44114")

@Preview
@Composable
fun LocationsViewPreviewWithLocation() {
    PlusTheme {
        LocationsView(items = listOf(getDummyLocation()), location = getDummyLocation(),
            onSelectItem = {},
            onAddItem = {},
            onRemoveItem = {},
            onCoordinatesClick = {},
            isSubmitEnabled = true,
            onSubmit = {})
    }
}

@Preview
@Composable
fun LocationsViewPreview() {
    // Previews the empty state: no items, nothing selected and submit disabled, so the footer
    // shows the no-locations text above the add button.
    LocationsView(items = listOf(), location = null,
        onSelectItem = {},
        onAddItem = {},
        onRemoveItem = {},
        onCoordinatesClick = {},
        isSubmitEnabled = false,
        onSubmit = {})
}

@Composable
fun LocationsListFooter(isEmpty: Boolean, onAddLocation: () -> Unit) {
    // The message and divider appear only for an empty list. AddItemFooter is drawn in both cases.
    if (isEmpty) {
        Text(
            text = stringResource(R.string.no_locations_yet),
            Modifier
                .fillMaxWidth()
                .background(PlusTheme.plusColors.alternateSurface)
                .padding(16.dp)
        )
        Divider(color = PlusTheme.plusColors.border)
    }
    AddItemFooter(textButtonLabel = stringResource(R.string.add_a_location), onClick = onAddLocation)
}

@Composable
fun LocationsList(
    items: List<Location>,
    location: Location?,
    onSelectItem: (Location) -> Unit,
    onRemoveItem: (Location) -> Unit,
    onCoordinatesClick: (Location) -> Unit,
    footerContent: @Composable () -> Unit
) {
    // ClickableList calls this lambda once per item, and each row remembers its own dismiss state.
    ClickableList(
        items = items,
        footerContent = footerContent
    ) { item ->
        val state =
            rememberDismissState(confirmStateChange = {
                if (it == DismissValue.DismissedToStart) {
                    // Only a completed end-to-start dismissal triggers removal. The lambda returns
                    // true for every value, so every state change is accepted. Taking the item out
                    // of the list is left to the caller through items.
                    onRemoveItem(item)
                }
                true
            })
        // Only right-to-left swipes are allowed. A fraction of 0.5 means a 400 px row must be
        // dragged past 200 px before releasing it dismisses the row.
        SwipeToDismiss(
            state = state,
            directions = setOf(DismissDirection.EndToStart),
            dismissThresholds = {
                FractionalThreshold(0.5f)
            },
            background = { DismissBackground(state) },
            dismissContent = {
                LocationsListItem(item, location, onSelectItem, onCoordinatesClick)
            }
        )
    }
}

@Composable
internal fun DismissBackground(state: DismissState) {
    // targetValue is where the swipe would settle if released now. The background fades to red
    // once the threshold is passed and back to light grey otherwise.
    val direction = state.targetValue
    val color by animateColorAsState(
        when (direction) {
            DismissValue.DismissedToStart -> Color.Red
            else -> Color.LightGray
        }
    )
    Box(
        Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Aligned CenterEnd, the icon sits on the side that an end-to-start swipe uncovers.
        Icon(imageVector = Icons.Default.Delete, contentDescription = "delete")
    }
}

@Composable
internal fun LocationsListItem(
    item: Location,
    selectedItem: Location?,
    onSelectItem: (Location) -> Unit,
    onCoordinatesClick: (Location) -> Unit
) {
    // Tapping anywhere on the row selects the item. LocationSummaryView gets a lambda that selects
    // the same item and also receives the coordinates callback.
    Row(
        Modifier
            .clickable { onSelectItem(item) }
            .background(PlusTheme.colors.background)
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Selection is decided by Location's equals. When selectedItem is null, no row is marked.
        PlusRadioButton(isSelected = item == selectedItem)

        // As the only weighted child, the summary box takes all the row width left after the radio
        // button.
        Box(modifier = Modifier.padding(start = 12.dp).weight(2f)) {
            LocationSummaryView(
                item,
                { onSelectItem(item) },
                onCoordinatesClick
            )
        }
    }
}
