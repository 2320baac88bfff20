/*
 * Shows the saved-address selector screen and connects it to a SavedAddressesViewModel and the
 * NavController. The screen reads the view model's savedAddresses state, refreshes the view model
 * on resume, and passes the view's select and delete actions to it. Adding an address goes through
 * the NeedAddress destination, and its result is handed back to the same view model.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.evdarex.base.compose.UpdateWithLifecycle

@Composable
internal fun SavedAddressesSelectorContent(
    navController: NavController,
) {
    val context = LocalContext.current

    // Without a ViewModelStoreOwner the view model is created directly from the factory.
    val viewModel = LocalViewModelStoreOwner.current?.let {
        viewModel<SavedAddressesViewModel>(
            viewModelStoreOwner = it,
        ) {
            context.savedAddressesFactory()
        }
    } ?: context.savedAddressesFactory()

    // Collecting the flow as state recomposes the view whenever the list of saved addresses
    // changes.
    val savedAddressesState = viewModel.savedAddresses.collectAsState()
    // UpdateWithLifecycle runs the view model's onResume on each ON_RESUME event.
    UpdateWithLifecycle(event = Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    SavedAddressesSelectorView(
        savedAddresses = savedAddressesState.value,
        newAddressRequested = { navController.openAddress(viewModel) },
        addressSelected = viewModel::selectAddress,
        addressDeleted = viewModel::deleteAddress,
        backRequested = navController::navigateUp,
        noInternetAction = {},
    )
}

/**
 * Passes the view model into the result callback so that the address chosen on the NeedAddress
 * flow reaches this screen's view model.
 */
private fun NavController.openAddress(savedAddressesViewModel: SavedAddressesViewModel) {
    navigate(
        NeedAddress(
            onNeedAddressResult = NeedAddressResult { address ->
                navigate(MODAL_HUB) {
                    // Popping MODAL_HUB inclusively removes the existing hub entry before the new
                    // one is pushed, so only one copy is on the back stack.
                    popUpTo<MODAL_HUB> {
                        inclusive = true
                    }

                }

                // The address is handed over only after the navigation to MODAL_HUB has been
                // requested.
                savedAddressesViewModel.newAddressSelected(address)
            },
        ),
    ) {
        // Removes any existing NEED_ADDRESS_GRAPH entries, and launchSingleTop stops a second copy
        // from stacking on top.
        popUpTo<NEED_ADDRESS_GRAPH> {
            inclusive = true
        }
        launchSingleTop = true
    }
}
