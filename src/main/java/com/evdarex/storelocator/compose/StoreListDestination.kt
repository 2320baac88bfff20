/*
 * Composable destination body for the store list screen, taking the animated scope and back stack
 * entry a navigation graph supplies and using neither of them.
 */
package com.evdarex.storelocator.compose

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class StoreListDestination(
    private val viewModel: StoreLocatorViewModel,
    private val navigateToStoreView: (Store) -> Unit,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Tapping a store goes to the injected navigateToStoreView callback, and dismissing the
        // list pops the back stack of the given controller through PopBackStackAction.
        StoreList(
            viewModel = viewModel,
            navigateToStoreView = navigateToStoreView,
            dismissStoreList = PopBackStackAction(navController),
        )
    }
}
