/*
 * Composable navigation destination that shows the store filter dialog with the view model's
 * current filter map and wires up its confirm and dismiss actions.
 */
package com.evdarex.storelocator.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class StoreFilterDialogContent(
    private val viewModel: StoreLocatorViewModel,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke(navBackStackEntry: NavBackStackEntry) {
        // Because collectAsState observes the filter map flow, changes to that map recompose the
        // dialog; confirm passes the chosen map to the view model, and dismiss pops the back
        // stack.
        StoreFilterDialog(
            filterSettings = viewModel.filterEnabledMapFlow.collectAsState().value,
            onConfirm = ApplyStoreFiltersAction(viewModel),
            onDismiss = PopBackStackDialogAction(navController),
        )
    }
}
