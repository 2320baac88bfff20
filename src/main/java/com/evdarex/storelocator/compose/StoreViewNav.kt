/*
 * Registers and opens the store details screen through a route whose last segment carries the
 * store number. create declares the route pattern and open fills in that same segment, so the two
 * must change together.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The store details destination of the store locator graph: create registers it, open shows the
 * store with the given number.
 */
class StoreViewNav {

    companion object {
        const val route = "store_view"
        private const val STORE_NUMBER = "storeNumber"

        fun create(
            navGraphBuilder: NavGraphBuilder,
            isBottomBarHidden: Boolean,
            topBarActions: @Composable RowScope.() -> Unit = {},
        ) {
            // A missing argument becomes an empty string, so StoreView never receives null.
            navGraphBuilder.composable("$route/{$STORE_NUMBER}") { entry ->
                StoreView(
                    storeNumber = entry.arguments?.getString(STORE_NUMBER).orEmpty(),
                    isBottomBarHidden = isBottomBarHidden,
                    topBarActions = topBarActions,
                )
            }
        }

        fun open(navController: NavController, storeNumber: String) {
            // For example, store number 1234 navigates to "store_view/1234".
            navController.navigate("$route/$storeNumber")
        }
    }
}
