/*
 * Runs Google Places autocomplete and place-detail lookups as suspending calls. Each request comes
 * from GoogleRequestBuilder and is sent through a client from PlacesClientProvider. suspended()
 * turns the returned task into its response.
 */
package com.evdarex.pro.data.address.google

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.evdarex.pro.data.CoroutineExt.Companion.suspended
import javax.inject.Inject

class GooglePlacesClient @Inject constructor(
        private val placesProvider: PlacesClientProvider,
        private val requestBuilder: GoogleRequestBuilder,
) {
    suspend fun findAutocompletePredictions(term: String): List<AutocompletePrediction> {
        // A client is obtained on every call, so the SDK is initialized lazily on first use.
        return placesProvider.provide().findAutocompletePredictions(
                requestBuilder.buildForFindAutocompletePredictions(term)
        ).suspended().autocompletePredictions
    }

    suspend fun getPlace(id: String): Place {
        val request = requestBuilder.buildForFetchPlace(id)
        return placesProvider.provide().fetchPlace(request).suspended().place
    }
}
