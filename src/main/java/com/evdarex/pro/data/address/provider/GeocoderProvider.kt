/*
 * Builds a Geocoder tied to the application context with the US locale, and makes a new one on
 * each call.
 */
package com.evdarex.pro.data.address.provider

import android.app.Application
import android.location.Geocoder

import java.util.Locale

import javax.inject.Inject

class GeocoderProvider @Inject constructor(
    private val application: Application
) {
    fun provide(): Geocoder {
        return Geocoder(application, Locale.US)
    }
}
