/*
 * Wraps list content in a Material swipe-to-dismiss row that reacts only to right-to-left swipes
 * and reports a finished swipe through onSwipeLeft. SwipeToDeleteListItem owns the DismissState
 * and shares it with the background, which reads the state's target value to choose its colour. If
 * the item reports undoDelete while the row is still dismissed, a one-shot effect resets the state
 * so the row slides back.
 */
package com.evdarex.base.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.material.rememberDismissState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evdarex.base.ui.R

/**
 * Fraction of the row width a swipe must pass to count as a dismiss; on a 400 px row, releasing
 * past 200 px dismisses and anything shorter springs back.
 */
const val SNAPBACK_THRESHOLD = 0.5f

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Deletable> SwipeToDeleteListItem(
    item: T,
    isMessageCenter: Boolean = false,
    onSwipeLeft: (T) -> Unit = {},
    itemContent: @Composable (T) -> Unit
) {
    // Returning true accepts every state change, so the row stays dismissed until it is reset;
    // only DismissedToStart fires the callback.
    val state = rememberDismissState(confirmStateChange = {
        if (it == DismissValue.DismissedToStart) {
            onSwipeLeft(item)
        }
        true
    })

    SwipeToDismiss(
        state = state,
        directions = setOf(DismissDirection.EndToStart),
        dismissThresholds = { FractionalThreshold(SNAPBACK_THRESHOLD) },
        background = { SwipeableToDeleteItemBackground(state = state, isMessageCenter) },
        dismissContent = {
            itemContent(item)
        }
    )

    // Snap the item back into place once its deletion was undone.
    if (item.undoDelete && state.currentValue != DismissValue.Default) {
        // Keyed on Unit, the effect runs once each time this branch enters composition; after
        // reset makes currentValue Default the branch leaves, so a later undo launches it again.
        LaunchedEffect(key1 = Unit) {
            state.reset()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SwipeableToDeleteItemBackground(
    state: DismissState,
    isMessageCenter: Boolean = false
) {
    val color by animateColorAsState(
        targetValue = when (state.targetValue) {
            // The row turns red as soon as the swipe would settle as dismissed, which shows the
            // outcome before release.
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
        DeleteIcon(isMessageCenter)
    }
}

@Composable
private fun DeleteIcon(isMessageCenter: Boolean) {
    // The message-center variant uses its own drawable with extra end padding and a red tint; the
    // other branch uses the stock Material icon with its default tint.
    if (isMessageCenter) {
        Icon(
            painter = painterResource(id = R.drawable.delete),
            contentDescription = stringResource(id = R.string.delete),
            modifier = Modifier.padding(end = 24.dp),
            tint = PlusTheme.plusColors.indicatorRed
        )
    } else {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(id = R.string.delete)
        )
    }
}
