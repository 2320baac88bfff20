/*
 * Starts a store search at a device location by passing only its latitude and longitude to the
 * view model.
 */
package com.evdarex.storelocator.compose

import android.location.Location
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class ContentLocationAction(
    private val viewModel: StoreLocatorViewModel,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.showStoresByLatLng(location.latitude, location.longitude)
    }
}
