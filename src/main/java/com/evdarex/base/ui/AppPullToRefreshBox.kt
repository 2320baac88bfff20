/*
 * Wraps content in a Compose Material pull-to-refresh Box whose gesture is always attached,
 * drawing the spinner only when a refresh callback is given; the caller owns isRefreshing and must
 * reset it once its refresh finishes.
 */
package com.evdarex.base.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.evdarex.base.compose.PlusTheme

@Composable
fun AppPullToRefreshBox(
    onPullToRefresh: (() -> Unit)? = null,
    isRefreshing: Boolean,
    content: @Composable () -> Unit = {},
) {
    // Keyed on onPullToRefresh, so the same lambda is reused across recompositions until the
    // callback changes; with a null callback a completed pull does nothing.
    val onRefresh: () -> Unit = remember(onPullToRefresh) {
        { onPullToRefresh?.invoke() }
    }
    // The state reads isRefreshing on each recomposition, so the spinner keeps showing after a
    // pull until the caller passes false.
    val state = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    Box(modifier = Modifier.pullRefresh(state)) {
        // The indicator is only shown when pulling can trigger a refresh
        if (onPullToRefresh != null) {
            // The content is emitted after the indicator in this Box, so zIndex 3 is what keeps
            // the spinner drawn above it.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = state,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(3f),
                contentColor = PlusTheme.colors.primary
            )
        }
        content()
    }
}


/**
 * Shows the indicator in its refreshing state over empty content.
 */
@Composable
@Preview
fun AppPullToRefreshBoxPreview() {
    AppPullToRefreshBox(
        onPullToRefresh = {},
        isRefreshing = true
    ) {}
}
