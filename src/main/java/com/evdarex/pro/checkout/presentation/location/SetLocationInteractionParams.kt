package com.evdarex.pro.checkout.presentation.location

import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressNav

/**
 * The private constructor limits instances to EMPTY and of().
 */
class SetLocationInteractionParams private constructor(
    val openInteractions: OpenInteractions,
    val onMyLocationButton: () -> Unit,
    val onUseLocation: () -> Unit,
    val onSaveLocation: () -> Unit,
    val onSaveCancelled: () -> Unit,
    val onNameChanged: (String) -> Unit,
    val onMapMoved: (LatLng) -> Unit,
) {

    companion object {
        /**
         * Every callback is a no-op, so this instance works without a view model or NavController.
         */
        val EMPTY = SetLocationInteractionParams(
            openInteractions = OpenInteractions.EMPTY,
            onMyLocationButton = {},
            onUseLocation = {},
            onSaveLocation = {},
            onSaveCancelled = {},
            onNameChanged = {},
            onMapMoved = {},
        )


        /**
         * the locations and address views pop the current back stack entry before
         * navigating, so going back from them skips this screen; the search view keeps the entry, so going
         * back returns here. onMyLocationButton reads viewModel.myLocation on every press instead
         * of capturing it once.
         */
        fun of(viewModel: SetLocationViewModel, navController: NavController): SetLocationInteractionParams {
            return SetLocationInteractionParams(
                openInteractions = OpenInteractions(
                    onOpenSearchView = { LocationSearchNav().open(navController) },
                    onOpenLocationsView = {
                        navController.popBackStack()
                        LocationsNav().open(navController)
                    },
                    onOpenAddressView = {
                        navController.popBackStack()
                        EditDeliveryAddressNav.open(navController)
                    },
                ),
                onMyLocationButton = { viewModel.myLocation.request() },
                onUseLocation = viewModel::useLocation,
                onSaveLocation = viewModel::saveLocation,
                onSaveCancelled = viewModel::finish,
                onNameChanged = viewModel::nameChanged,
                onMapMoved = viewModel::mapMoved,
            )
        }
    }

}
