/*
 * Converts a Places SDK Place into the app's Address, putting an empty string or 0.0 in place of
 * any missing value. Each address part comes from the short name of the component whose type list
 * matches exactly.
 */
package com.evdarex.pro.data.address.google.mapper

import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.Place
import com.evdarex.pro.data.address.entity.Address

import javax.inject.Inject

class GooglePlacesMapper @Inject constructor() {
    fun toAddress(place: Place): Address {
        val addressComponents = place.addressComponents?.asList() ?: emptyList()
        return Address(
            locationName = place.displayName ?: "",
            addressLine1 = (addressComponents.getOrEmpty(listOf("street_number")) + " " +
                    addressComponents.getOrEmpty(listOf("route"))).trim(),
            city = addressComponents.getOrEmpty(listOf("locality", "political")),
            state = addressComponents.getOrEmpty(listOf("administrative_area_level_1", "political")),
            postalCode = addressComponents.getOrEmpty(listOf("postal_code")),
            latitude = place.location?.latitude ?: 0.0,
            longitude = place.location?.longitude ?: 0.0,
        )
    }

    // Matches a component only when its type list equals the given one exactly.
    private fun List<AddressComponent>.getOrEmpty(types: List<String>): String {
        return this.firstOrNull { it.types == types }?.shortName ?: ""
    }
}
