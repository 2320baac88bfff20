/*
 * Models an address whose coordinates fall back to fixed defaults, and formats those coordinates
 * as a bracketed pair.
 */
package com.evdarex.baseOrder.model

import com.google.android.gms.maps.model.LatLng

data class Location(
    val label: String = "",
    val address1: String = "",
    val address2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
    val country: String = "",
    val latLng: LatLng = DEFAULT_LAT_LNG,
    val addressId: String = "",
) {

    /**
     * Latitude comes first, so latLng (1.5, -2.0) gives "(1.5, -2.0)".
     */
    fun surroundedWithBrackets(): String = "($lat, $lng)"
    private val lat
        get() = latLng.latitude

    private val lng
        get() = latLng.longitude
}

// Fallback coordinates for a location without its own position
const val DEFAULT_LAT = 39.1204941
const val DEFAULT_LNG = -94.5931267
/**
 * Shared default for every Location built without latLng.
 */
val DEFAULT_LAT_LNG = LatLng(DEFAULT_LAT, DEFAULT_LNG)
