/*
 * Opens the store filter screen along one of two navigation paths, chosen on each call by a view
 * model flag.
 */
package com.evdarex.storelocator.compose

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class OpenStoreFiltersAction(
    private val viewModel: StoreLocatorViewModel,
    private val navController: NavController,
    private val rememberNavController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // When the flag is enabled, the outer controller opens the shared filter destination;
        // otherwise the local controller navigates to the store_filters route.
        if (viewModel.spanishSpeakingStoreFlag.isEnabled()) {
            StoreFilterNav.open(navController)
        } else {
            rememberNavController.navigate("store_filters")
        }
    }
}
