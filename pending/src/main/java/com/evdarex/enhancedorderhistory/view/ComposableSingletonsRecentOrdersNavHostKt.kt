package com.evdarex.enhancedorderhistory.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Holds composable lambdas used by the recent orders nav host.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsRecentOrdersNavHostKt {
    /**
     * Represents a composable singleton for the recent orders search screen.
     */
    internal val lambda1: @Composable AnimatedContentScope.(
        @JvmSuppressWildcards NavBackStackEntry,
    ) -> Unit =
        {
            RecentOrdersSearchScreen()
        }
}
