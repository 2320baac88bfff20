/*
 * Registers the "locations" destination in the checkout navigation graph and renders LocationsView
 * from the view model's state. Selecting and removing items go to the view model. Adding opens the
 * add-location destination, and tapping coordinates opens maps navigation at that point.
 * Submitting calls submit and then popElseFinish. Submit is enabled only while an item is
 * selected.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.viewModel
import com.evdarex.baseOrder.application.openMapsNavigation
import com.evdarex.pro.checkout.CheckoutNav
import com.evdarex.pro.di.getEntryPoint

class LocationsNav: CheckoutNav {

    override val route: String = "locations"

    override fun create(navGraphBuilder: NavGraphBuilder, navController: NavController) {
        navGraphBuilder.composable(route) {
            // The view model is provided through its generated DI entry point
            val vm: LocationsViewModel = viewModel { getEntryPoint<LocationsViewModel>() }
            // Collected as Compose state, so each new emission recomposes the view with fresh
            // items and selection.
            val state by vm.stateFlow.collectAsState()

            LocationsView(
                items = state.items,
                location = state.selectedItem,
                onSelectItem = { vm.selectItem(it) },
                onAddItem = { AddLocationNav().open(navController) },
                onRemoveItem = { vm.removeItem(it) },
                onCoordinatesClick = {
                    navController.context.openMapsNavigation(it.latLng)
                },
                isSubmitEnabled = state.selectedItem != null,
                onSubmit = {
                    vm.submit()
                    navController.popElseFinish()
                }
            )
        }
    }

}
