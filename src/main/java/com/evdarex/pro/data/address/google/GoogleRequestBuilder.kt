/*
 * Builds Places requests. Place fetches ask for name, formatted address, components, types and
 * location. Autocomplete queries are limited to address results in the US.
 */
package com.evdarex.pro.data.address.google

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import javax.inject.Inject

class GoogleRequestBuilder @Inject constructor() {
    fun buildForFetchPlace(id: String): FetchPlaceRequest {
        // A fetched Place carries only these fields, and any other field read from it is absent.
        val placeFields = listOf(
                Place.Field.DISPLAY_NAME,
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.TYPES,
                Place.Field.LOCATION,
        )
        return FetchPlaceRequest.builder(id, placeFields).build()
    }

    fun buildForFindAutocompletePredictions(term: String): FindAutocompletePredictionsRequest {
        // run scopes the remaining setters to the builder, and build() becomes the block's result.
        return FindAutocompletePredictionsRequest.builder().setTypesFilter(listOf(PlaceTypes.ADDRESS)).run {
            setCountries(listOf("US"))
            setQuery(term)
            build()
        }
    }
}
