/*
 * Shows a sort dialog where the user picks product sort options from a map of sort types to
 * selected flags, then confirms the choice. ProductSortDialog keeps its own saveable copy of that
 * map and passes it to SortProductContent. SortProductContent stacks a header, one radio row per
 * map entry and a confirm button inside a column that is padded above the navigation bar. A tapped
 * row sends its type back up through onSelect, and the dialog replaces its copy with the result of
 * toggleSingleValue. Only the confirm button hands the map out through onConfirmSort; the close
 * icon calls onDismiss without reporting it.
 */
package com.evdarex.productcategories.presentation.result

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.GradientButton
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.ScreenSizeDialog
import com.evdarex.base.compose.StyledTextLabel1
import com.evdarex.base.compose.activity
import com.evdarex.base.ui.getNavigationBarsInsets
import com.evdarex.base.ui.toggleSingleValue
import com.evdarex.productcategories.R

@Composable
fun ProductSortDialog(
    isShowing: Boolean,
    sortSettings: Map<ProductSortType, Boolean>,
    onConfirmSort: (Map<ProductSortType, Boolean>) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The incoming sortSettings seeds this state only on first composition, so a later argument
    // does not replace it. The state sits outside the isShowing check, so selections outlive
    // hiding and reopening the dialog.
    var settings by rememberSaveable { mutableStateOf(sortSettings) }
    // When false, nothing is composed, but the settings state above is still kept.
    if (isShowing) {
        ScreenSizeDialog(
            onDismiss = onDismiss
        ) {
            // The arguments are positional: the current map, the close handler, the row-select
            // handler, then the confirm handler.
            SortProductContent(
                settings,
                onDismiss,
                { sort ->
                    settings = settings.toggleSingleValue(sort)
                },
                { onConfirmSort(settings) })
        }
    }
}

@Composable
private fun SortProductColumn(
    content: @Composable ColumnScope.() -> Unit
) {
    // Starts at zero, so the column has no bottom inset until the effect below has run.
    val paddingBottom = remember {
        mutableStateOf(0.dp)
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    // The Unit key runs this once when the column enters composition; inset changes after that are
    // not picked up.
    LaunchedEffect(Unit) {
        // Keep the content above the navigation bar on edge-to-edge devices
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val activity = context.activity()
            // With no activity, the padding stays at zero.
            if (activity != null) {
                val systemWindows = getNavigationBarsInsets(activity.window)
                // Converts the inset from pixels to dp with the current density, for example 126
                // px at density 3 becomes 42.dp.
                paddingBottom.value = with(density) { systemWindows.bottom.toDp() }
            }
        }
    }
    // SpaceBetween places the first child (header and options) at the top and the last child (the
    // button row) at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = paddingBottom.value)
            .background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        content()
    }
}

@Composable
internal fun SortProductContent(
    sortSettings: Map<ProductSortType, Boolean>,
    onDismiss: () -> Unit = {},
    onSelect: (ProductSortType) -> Unit = {},
    onConfirmSort: () -> Unit = {}
) {
    SortProductColumn {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SortDialogHeader(onDismiss)
            SortOptionRows(sortSettings, onSelect)
        }
        // Comes last in the column, so SpaceBetween pins it to the bottom edge.
        SortButtonRow(onConfirmSort)
    }
}

@Composable
private fun SortDialogHeader(onDismiss: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp), elevation = 2.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PlusTheme.colors.onPrimary)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StyledTextLabel1(
                value = stringResource(R.string.product_results_filter_title)
            )
            // Tapping the icon dismisses the dialog; it has no content description.
            Icon(
                modifier = Modifier.clickable { onDismiss() },
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                tint = PlusTheme.colors.secondary,
            )
        }
    }
}

@Composable
private fun SortOptionRows(
    sortSettings: Map<ProductSortType, Boolean>,
    onSelect: (ProductSortType) -> Unit
) {
    // The map's iteration order sets the row order, and each entry's flag drives its radio state.
    sortSettings.forEach { (sort, selected) ->
        LabeledRadioButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            label = stringResource(sort.label),
            isSelected = selected
        ) {
            // Passes only the type; the caller decides the new flags.
            onSelect(sort)
        }
    }
}

@Composable
fun SortButtonRow(onClick: () -> Unit = {}) {
    // The high elevation casts a shadow that separates the button from the options above it.
    Surface(elevation = 40.dp) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(PlusTheme.plusColors.materialColors.surface)
                .padding(16.dp), contentAlignment = Alignment.TopStart
        ) {
            GradientButton(
                label = stringResource(R.string.show_product_sort_results),
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
fun ProductSortTypePreview() {
    // Renders an empty themed preview, because nothing is placed inside the theme block.
    PlusTheme(isDarkTheme = false) {
    }
}
