/*
 * Renders a store-type filter picker with Jetpack Compose, either as an alert dialog or as a
 * full-page screen with a top bar and a bottom button. Both entry points copy the incoming map
 * into saveable local state and pass it to StoreFilterContent. Each tapped row replaces that state
 * with a copy whose entry for the tapped key is flipped. The edited map reaches the caller only
 * through onConfirm or onSave, so cancelling or dismissing the dialog drops the edits.
 */
package com.evdarex.storelocator.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.StoreTypeFilter

@Composable
internal fun StoreFilterDialog(
    filterSettings: Map<StoreTypeFilter, Boolean>,
    onConfirm: (Map<StoreTypeFilter, Boolean>) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // rememberSaveable has no keys, so the state is seeded from filterSettings only on first
    // composition, and later changes to the parameter are ignored while the dialog stays shown.
    // Toggling builds a new map instead of mutating this one, so that assigning it changes the
    // state and triggers recomposition; for example, {ENGLISH=true} becomes {ENGLISH=false}.
    var mutableSettings by rememberSaveable { mutableStateOf(filterSettings) }

    // The confirm button first reports the edited map and then calls onDismiss, so the caller
    // closes the dialog the same way as for cancel or an outside tap.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            DialogButton(label = R.string.show_results, onClick = { onConfirm(mutableSettings); onDismiss() })
        },
        dismissButton = { DialogButton(label = android.R.string.cancel, onClick = onDismiss) },
        text = {
            StoreFilterContent(R.string.filter_stores, mutableSettings,
                onSelect = { mutableSettings = mutableSettings.toMutableMap().also { map -> map[it] = !map[it]!! } }
            )
        },
        modifier = Modifier.background(PlusTheme.plusColors.alternateSurface).wrapContentWidth().wrapContentHeight()
    )
}

@Composable
internal fun FullPageStoreFilter(
    cartIcon: @Composable () -> Unit = {},
    filterSettings: Map<StoreTypeFilter, Boolean>,
    onSave: (Map<StoreTypeFilter, Boolean>) -> Unit = {},
    onContClick: () -> Unit = {},
) {
    PlusTheme {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.background(PlusTheme.plusColors.alternateSurface)) {
                TopBar(cartIcon)
                // The same seeding rule as the dialog applies: once composed, this state ignores a
                // changed filterSettings argument.
                var mutableSettings by rememberSaveable { mutableStateOf(filterSettings) }

                Box(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {
                    // The `!!` in the toggle cannot fail here, because every key passed to
                    // onSelect comes from iterating this same map.
                    StoreFilterContent(R.string.store_type, mutableSettings,
                        onSelect = { mutableSettings = mutableSettings.toMutableMap().also { map -> map[it] = !map[it]!! } }
                    )
                }

                // Filling the rest of the column and aligning to BottomStart pins the button to
                // the bottom of the screen, below the list.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
                    // The save callback runs before onContClick, so the caller already has the new
                    // settings when it continues.
                    ElevatedContainerWithPrimaryButton(
                        label = stringResource(R.string.show_results).uppercase(),
                        onContinueClick = { onSave(mutableSettings).also { onContClick() } }
                    )
                }
            }
        }
    }
}

@Composable
private fun TopBar(cartIcon: @Composable () -> Unit = {}) {
    // The back button, the title and the bar itself all carry the same test tag string.
    TopAppBar(
        content = {
            ActivityBackButton(testTag = "com.evdarex.probuyplus.release:id/storeFilter")
            Spacer(modifier = Modifier.width(16.dp))
            TopBarTitle(stringResource(R.string.filter_stores), "com.evdarex.probuyplus.release:id/storeFilter")
            Row(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically)
            {
                // The row fills the remaining width with end arrangement, which pushes the cart
                // icon to the right edge of the bar.
                cartIcon()
            }
        },
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/storeFilter")
    )
}

@Composable
internal fun StoreFilterContent(filterStoresHeaderId: Int,
                                filterSettings: Map<StoreTypeFilter, Boolean>,
                                onSelect: (StoreTypeFilter) -> Unit = { }) {
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        FilterSectionHeader(text = filterStoresHeaderId)

        // Rows appear in the map's iteration order. Every entry that comes after ENGLISH is drawn
        // under the languages header, so the order of entries decides the grouping. If ENGLISH is
        // absent, that header never appears.
        for (filter in filterSettings) {
            if (filter.key == StoreTypeFilter.ENGLISH) {
                FilterSectionHeader(divider = true, text = R.string.languages_spoken)
            }
            LabeledCheckbox(
                label = filter.key.id,
                isSelected = filterSettings.getValue(filter.key),
                onSelect = { onSelect(filter.key) }
            )
        }
    }
}

@Composable
internal fun FilterSectionHeader(divider: Boolean = false, @StringRes text: Int) {
    // A divider is drawn only for headers after the first, which separates the store-type section
    // from the languages section.
    if (divider) Divider(
        modifier = Modifier.padding(top = 9.dp, bottom = 19.dp).height(1.dp).fillMaxWidth(),
        color = PlusTheme.plusColors.border
    )
    Text(
        stringResource(text).uppercase(),
        modifier = Modifier.padding(bottom = 10.dp),
        style = PlusTheme.typography.h6.copy(
            color = PlusTheme.colors.primary,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
private fun LabeledCheckbox(@StringRes label: Int, isSelected: Boolean, onSelect: () -> Unit = {}) {
    // The whole row is the click target, so tapping the label toggles the filter as well as
    // tapping the circle.
    Row(modifier = Modifier.clickable(onClick = onSelect).padding(vertical = 10.dp))
    {
        PlusCheckbox(isSelected)
        Text(
            stringResource(label),
            modifier = Modifier.padding(start = 12.dp).weight(2f).align(Alignment.CenterVertically),
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.onSurface
            )
        )
    }
}

@Composable
internal fun PlusCheckbox(isSelected: Boolean) {
    // The circle outline is always drawn, so an unselected filter still shows an empty ring.
    Box(Modifier.size(19.dp).clip(CircleShape).border(1.dp, PlusTheme.colors.primary, CircleShape))
    {
        // The check icon is always laid out and only hidden with alpha 0, so selecting a filter
        // does not shift the row. At 20dp it is slightly larger than the 19dp box, so the circular
        // clip trims its edges.
        Icon(
            painter = painterResource(R.drawable.ic_check_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp).alpha(if (isSelected) 1f else 0f),
            tint = PlusTheme.colors.primary
        )
    }
}

@Preview
@Composable
private fun PreviewSelectedFilterDialogContent() {
    PlusTheme {
    }
}

@Preview
@Composable
private fun PreviewfullPageStoreFilter() {
    // associateWith over values() gives one entry per filter in declaration order, all selected,
    // so the preview shows every checkbox checked.
    val filterSettings = StoreTypeFilter.values().associateWith { true }
    FullPageStoreFilter({}, filterSettings)
}

@Preview
@Composable
private fun PreviewPlusCheckbox() {
    PlusTheme {
        PlusCheckbox(true)
    }
}
