/*
 * Builds the pickup-date edit screen as a composable lambda. It gets the view model from the
 * checkout component, collects its state flow into Compose state, and passes the view model's
 * update methods and a back-navigation callback to EditPickUpDateScreen.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import com.evdarex.base.ui.viewModel

fun createEditPickupDate(navController: NavController): @Composable () -> Unit = {
    // Scoped to the current ViewModelStoreOwner when there is one, otherwise built directly from the context
    val viewModel = viewModel<EditPickupDateViewModel> { context ->
        checkoutComponent(context).editPickupDateViewModel()
    }
    val uiState by viewModel.stateFlow.collectAsState()
    EditPickUpDateScreen(
        uiState,
        viewModel::updatePickUpDateType,
        viewModel::updateSelection,
        viewModel::updatePickUpDate,
        { navController.popBackStack() }
    )
}
