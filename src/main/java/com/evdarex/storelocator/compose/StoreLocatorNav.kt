/*
 * Registers the store locator screen under the "stores" route in a navigation graph and lets
 * callers navigate to it by that route; create must run while the graph is built before open can
 * reach it. Picking a store passes its storenum to StoreViewNav.open.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class StoreLocatorNav {
    companion object {
        const val route = "stores"

        /**
         * With the defaults, the top bar shows no actions and pickup store changes are ignored.
         */
        fun create(
            navGraphBuilder: NavGraphBuilder,
            navController: NavController,
            topBarActions: @Composable (RowScope.() -> Unit) = {},
            onPickupStoreChanged: (String) -> Unit = {},
        ) {


            navGraphBuilder.composable(
                route = route,
            ) {
                StoreLocator(
                    navController = navController,
                    navigateToStoreView = { store -> StoreViewNav.open(navController, store.storenum) },
                    topBarActions = topBarActions,
                    onPickupStoreChanged = onPickupStoreChanged,
                )
            }
        }

        fun open(navController: NavController) {
            navController.navigate(route)
        }
    }
}
