/*
 * Passes a location's latitude and longitude to the view model's store search, just as
 * ContentLocationAction does.
 */
package com.evdarex.storelocator.compose

import android.location.Location
import com.evdarex.storelocator.core.StoreLocatorViewModel

private class MapOverlayLocationAction(
    private val viewModel: StoreLocatorViewModel,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.showStoresByLatLng(location.latitude, location.longitude)
    }
}
