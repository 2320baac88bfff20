package com.evdarex.base.compose

import android.view.View
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* The maximum number of predictions that will be displayed before the user must scroll into view */
internal const val MAX_NUMBER_OF_PREDICTIONS = 5

@Composable
fun <T> AutoCompleteTextField(
    args: AutoCompleteTextFieldArgs<T>,
    onQueryChanged: (String) -> Unit = { },
    onItemClick: (Pair<String, T>) -> Unit = { },
    itemContent: @Composable (item: T) -> Unit = { },
) {
    // Remembered so the scroll position survives recomposition.
    val state: LazyListState = rememberLazyListState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Starts expanded. It collapses when the field loses focus and re-expands on any query change,
    // so stale predictions stay hidden until the user types again.
    val isPredictionsExpanded = remember { mutableStateOf(true) }
    // This requester is attached to the predictions list, so focusing the field asks for the list
    // area to scroll into view.
    val requester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    // Computed once per composition so the list and the footer always agree: the footer shows only
    // while predictions are hidden.
    val shouldDrawPrediction = shouldDrawPrediction(args, isPredictionsExpanded.value)

    createQuerySearch(
        args,
        isPredictionsExpanded,
        onQueryChanged,
        requester,
        coroutineScope,
        isFooterEnabled = !shouldDrawPrediction
    )
    createPredictionsList(
        state,
        shouldDrawPrediction,
        args,
        requester,
        onItemClick,
        itemContent
    )
}

/**
 * [createPredictionsList] lazy column that'll display items once prediction items are available
 *
 * @param state [LazyListState] used to control and observe list scrolling
 * @param shouldDrawPrediction State that validates availability of predictions
 * @param args predictions providers
 * @param requester provider used for scrolling focus
 * @param onItemClick provider for clicking an item within a list
 * @param itemContent how to draw each prediction
 */
@Composable
private fun <T> createPredictionsList(
    state: LazyListState,
    shouldDrawPrediction: Boolean,
    args: AutoCompleteTextFieldArgs<T>,
    requester: BringIntoViewRequester,
    onItemClick: (Pair<String, T>) -> Unit,
    itemContent: @Composable (item: T) -> Unit,
) {
    val plusColors: PlusColors = PlusTheme.plusColors
    val borderColor = plusColors.border
    // The max height is args.height * MAX_NUMBER_OF_PREDICTIONS, for example 48.dp * 5 = 240.dp.
    // The two 8.dp spacers count toward this cap too, and taller content scrolls.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(plusColors.materialColors.background)
            .drawBehind {
                // The border is skipped while predictions are hidden, so the empty, zero-height
                // list draws no lines.
                if (shouldDrawPrediction) {
                    drawAutoCompleteBorder(borderColor)
                }
            }
            .heightIn(
                // max height is dependent on the maximum amount of predications possible at once
                max = args.height * MAX_NUMBER_OF_PREDICTIONS,
                min = 0.dp
            )
            .bringIntoViewRequester(requester)
            .animateContentSize(),
        state = state,
    ) {
        // When false the column has no items at all, so the spacers do not reserve their 16.dp
        // either.
        if (shouldDrawPrediction) {
            drawSpacer()
            items(args.predictions) { pair: Pair<String, T> ->
                val view: View = LocalView.current
                createPredictionListItem(view, onItemClick, pair, itemContent)
            }
            drawSpacer()
        }

    }
}

/**
 * @param height height of spacer
 */
private fun LazyListScope.drawSpacer(height: Dp = 8.dp) {
    // Each spacer is its own lazy item, padding 8.dp above and below the predictions.
    item {
        Spacer(modifier = Modifier.height(height))
    }
}

/**
 * @param args predictions
 * @param isPredictionsExpanded state that validates if the user has filtered out the predictions
 * @return true if predictions should be shown
 */
fun <T> shouldDrawPrediction(
    args: AutoCompleteTextFieldArgs<T>,
    isPredictionsExpanded: Boolean,
): Boolean {
    // An empty query hides predictions even when the list is non-empty.
    return args.predictions.isNotEmpty() && args.query.isNotEmpty() && isPredictionsExpanded
}

/**
 * draw border
 *
 * @param borderSize size of the border
 * @param borderColor color of the border
 */
private fun DrawScope.drawAutoCompleteBorder(borderColor: Color, borderSize: Float = 2.dp.toPx()) {

    // bottom border
    drawLine(
        borderColor,
        Offset(0f, this.size.height),
        Offset(this.size.width, this.size.height),
        borderSize
    )

    // left border
    drawLine(
        borderColor,
        Offset(0f, 0f),
        Offset(0f, this.size.height),
        borderSize
    )

    // right border
    drawLine(
        borderColor,
        Offset(this.size.width, 0f),
        Offset(this.size.width, this.size.height),
        borderSize
    )
}

@Preview(name = "Autocomplete")
@Composable
fun AutoCompleteTextFieldPreview() {
    val predictions = listOf(
        "key 1" to "value 1",
        "key 2" to "value 2"
    )

    AutoCompleteTextField(
        args = AutoCompleteTextFieldArgs(
            query = "query",
            keyboardOptions = KeyboardOptions.Default,
            isError = false,
            predictions = predictions,
            footerText = "footer",
        ),
        itemContent = { text ->
        }
    )
}


/**
 * [createPredictionListItem] a sub screen drawn from [createPredictionsList] used to draw a single prediction
 *
 * @param view from compose
 * @param onItemClick user clicks item
 * @param pair item that is drawn
 * @param itemContent how to draw an item
 */
@Composable
private fun <T> createPredictionListItem(
    view: View,
    onItemClick: (Pair<String, T>) -> Unit,
    pair: Pair<String, T>,
    itemContent: @Composable (T) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Focus is dropped from the host view before the caller handles the pick.
                view.clearFocus()
                onItemClick(pair)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the value reaches itemContent; the string key reaches the caller only through
        // onItemClick.
        itemContent(pair.second)
    }
}

/**
 * [createQuerySearch] handles the top most query search
 *
 * @param args [AutoCompleteTextFieldArgs] query provider
 * @param isPredictionsExpanded State that validates if the user can see the predictions
 * @param onQueryChanged how to handle when the user queries
 * @param requester scroll provider
 * @param scope coroutine to launch scope requests
 * @param isFooterEnabled determines if the scroll footer should be drawn
 */
@Composable
private fun <T> createQuerySearch(
    args: AutoCompleteTextFieldArgs<T>,
    isPredictionsExpanded: MutableState<Boolean>,
    onQueryChanged: (String) -> Unit,
    requester: BringIntoViewRequester,
    scope: CoroutineScope,
    isFooterEnabled: Boolean,
) {
    QuerySearchField(
        args = args,
        onQueryChanged = { query ->
            isPredictionsExpanded.value = true
            onQueryChanged(query)
        },
        bringIntoViewRequester = requester,
        onFocusEvent = { focusState ->
            if (focusState.isFocused) {
                // bringIntoView suspends, so it needs a coroutine. The remembered scope cancels
                // the request if this composable leaves composition.
                scope.launch {
                    requester.bringIntoView()
                }
            } else {
                // Collapsing on blur hides the list even though the predictions and query are
                // unchanged; the next query change sets this back to true.
                isPredictionsExpanded.value = false
            }
        },
        isFooterEnabled = isFooterEnabled
    )
}
