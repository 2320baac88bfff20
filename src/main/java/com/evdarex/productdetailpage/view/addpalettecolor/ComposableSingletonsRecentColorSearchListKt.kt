package com.evdarex.productdetailpage.view.addpalettecolor

import androidx.compose.runtime.Composable

// Shared composable content showing the recent color search list with default and empty history.
internal object ComposableSingletonsRecentColorSearchListKt {
    /**
     * Renders with Empty args, whose history still holds one entry.
     */
    internal val lambda1: @Composable () -> Unit = {
        val l =
            RecentColorSearchListArgs.Empty
        RecentColorSearchList(l, AddColorPaletteState())
    }

    /**
     * Overrides the history with an empty list to cover the no-history case.
     */
    internal val lambda2: @Composable () -> Unit = {
        val l =
            RecentColorSearchListArgs.Empty.copy(
                getColorHistoryList = { emptyList() },
            )
        RecentColorSearchList(l, AddColorPaletteState())
    }
}
