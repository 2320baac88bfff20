/*
 * Renders a horizontally scrolling row of selectable option chips and brings the selected chip
 * into view. OptionChips lays the chips out in a LazyRow and hands each one to OptionChip.
 * OptionChip fades the chip in or out by its visibility flag, picks the text colour from its
 * selection flag and wraps OptionChipContent in ChipSurface. The row's LazyListState is shared
 * with AnimateScrollToSelectedChip, which scrolls to the first selected chip through
 * animateScrollToItemInMiddle whenever a new chip list arrives. The preview functions render the
 * row and single chips inside PlusTheme.
 */
package com.evdarex.productdetailpage.view.options

import com.evdarex.base.compose.DefaultPreviews
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.OptionSurface
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.plusType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun <T> OptionChips(
    chips: List<SelectableChip<T>>,
    testTag: String,
    onChipClicked: (chip: SelectableChip<T>) -> Unit,
    onBaseSelected: (chip: SelectableChip<T>) -> Unit
) {
    // Remembered so the scroll position and coroutine scope survive recomposition; the same state
    // object drives both the row and the scroll effect.
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag),
        state = lazyListState,
        contentPadding = PaddingValues(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(chips) { chip ->
            OptionChip(
                chipParams = chip,
                onChipClicked = onChipClicked,
                onBaseSelected = onBaseSelected
            )
        }
    }

    // Declared after the row and given the row's own state, so the scroll moves this LazyRow.
    AnimateScrollToSelectedChip(lazyListState, scope, configuration, chips)
}

@Composable
private fun <T> AnimateScrollToSelectedChip(
    lazyListState: LazyListState,
    scope: CoroutineScope,
    configuration: Configuration,
    chips: List<SelectableChip<T>>
) {
    // Keyed on the chip list, so the scroll runs again only when a different list arrives, not on
    // every recomposition. If no chip is selected, indexOfFirst yields -1 and the scroll helper
    // returns without moving.
    LaunchedEffect(chips) {
        scope.launch {
            lazyListState.animateScrollToItemInMiddle(
                configuration.screenWidthDp,
                chips.indexOfFirst { chip -> chip.isSelected }
            )
        }
    }
}

@Composable
fun <T> ChipSurface(
    chipParams: SelectableChip<T>,
    onChipClicked: (chip: SelectableChip<T>) -> Unit,
    height: Dp = 48.dp,
    content: @Composable () -> Unit,
) {
    OptionSurface(
        chipParams.background,
        height,
        chipParams,
        { it?.let(onChipClicked) }
    ) {
        content()
    }
}

@Composable
fun <T> OptionChip(
    chipParams: SelectableChip<T>,
    onChipClicked: (chip: SelectableChip<T>) -> Unit,
    onBaseSelected: (chip: SelectableChip<T>) -> Unit
) {
    AnimatedVisibility(visible = chipParams.isVisible) {
        // Selected chips get onSecondary text, and any other value of isSelected gets secondary.
        val textColor = when (chipParams.isSelected) {
            true -> PlusTheme.colors.onSecondary
            else -> PlusTheme.colors.secondary
        }
        ChipSurface(chipParams = chipParams, onChipClicked = onChipClicked) {
            OptionChipContent(
                chipContent = chipParams,
                textColor = textColor
            )
        }
    }
}

@DefaultPreviews
@Composable
fun ChipsPreview() =
    PlusTheme {
        // Blank test tag and no-op callbacks, so only the layout and theming are shown.
        OptionChips(
            chips = chipsData,
            testTag = "",
            onChipClicked = {},
            onBaseSelected = {}
        )
    }

@DefaultPreviews
@Composable
fun ChipsPreviewWithHiddenItem() =
    PlusTheme {
        OptionChips(
            chips = chipsHiddenData,
            testTag = "",
            onChipClicked = {},
            onBaseSelected = {}
        )
    }

@DefaultPreviews
@Composable
fun ChipPreviewSelected() =
    PlusTheme {
        OptionChip(
            chipParams = chipParamsSelectedData,
            onChipClicked = {},
            onBaseSelected = {}
        )
    }

@DefaultPreviews
@Composable
fun ChipPreviewNotSelected() =
    PlusTheme {
        OptionChip(
            chipParams = chipParamsNotSelectedData,
            onChipClicked = {},
            onBaseSelected = {}
        )
    }

/**
 * Scrolls the row so the item at index starts a third of the screen width (screen width divided by
 * SCREEN_DIVIDER, halved) from the row's start, which centres a chip of that width. An index of -1
 * (no chip selected) leaves the row where it is.
 */
internal suspend fun LazyListState.animateScrollToItemInMiddle(screenWidthDp: Int, index: Int) {
    if (index < 0) return
    // Viewport width in pixels. It is 0 before the row is first measured, which makes the offset 0
    // and scrolls the item to the row's start.
    val viewportWidth = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    // Converts dp to px using the viewport. For example, a 1080 px viewport on a 360 dp screen
    // gives 3 px per dp. The check avoids dividing by zero.
    val pxPerDp = if (screenWidthDp > 0) viewportWidth.toFloat() / screenWidthDp else 1f
    // The negative offset leaves that many pixels between the viewport start and the item, pushing
    // the item toward the middle.
    animateScrollToItem(index, -(screenWidthDp / OptionChipConfig.SCREEN_DIVIDER / 2 * pxPerDp).toInt())
}

@Composable
internal fun <T> OptionChipContent(chipContent: SelectableChip<T>, textColor: Color) {
    // Line count and letter spacing come from OptionChipConfig, so long labels are cut at
    // MAX_LINES.
    Text(
        text = chipContent.text,
        color = textColor,
        style = plusType.subtitle2,
        letterSpacing = OptionChipConfig.LETTER_SPACING,
        maxLines = OptionChipConfig.MAX_LINES,
    )
}

