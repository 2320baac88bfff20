/*
 * Supplies a PlacesClient and initializes the Places SDK with the app's maps API key on first use.
 */
package com.evdarex.pro.data.address.google

import android.app.Application
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.evdarex.pro.data.address.R
import javax.inject.Inject

class PlacesClientProvider @Inject constructor(
        private val context: Application,
) {
    fun provide(): PlacesClient {
        // This check keeps initialization to one time, but a new client is still created on every
        // call.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.maps_api_key))
        }
        return Places.createClient(context)
    }
}
