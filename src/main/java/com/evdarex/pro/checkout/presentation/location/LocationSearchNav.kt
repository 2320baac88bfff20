/*
 * Registers the location search route as a regular composable destination, not a dialog, that
 * shows the address search view.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.checkout.presentation.address.AddressSearchView

class LocationSearchNav : CheckoutNav {
    override val route = "location_search"

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        // The back-stack entry is ignored; the view gets the NavController and a true flag, whose
        // meaning AddressSearchView defines.
        navGraphBuilder.composable(route) { _ ->
            AddressSearchView(navController, true)
        }
    }
}
