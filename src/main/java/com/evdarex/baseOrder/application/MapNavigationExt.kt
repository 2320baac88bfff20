package com.evdarex.baseOrder.application

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.evdarex.baseOrder.R

/**
 * Opens a coordinate in an external maps app. A geo URI is first sent to Google Maps by package
 * name; if that fails, to any app that handles it; if none exists, a long toast is shown.
 */
fun Context.openMapsNavigation(latLng: LatLng) {
    val navigationUri = Uri.parse(latLng.toUriGeoString())

    // Only ActivityNotFoundException from the package-restricted intent triggers the fallback; any
    // other exception propagates to the caller.
    try {
        openGoogleMapsNavigation(this, navigationUri)
    } catch (exception: ActivityNotFoundException) {
        openUnrestrictedNavigation(this, navigationUri)
    }
}

private fun LatLng.toUriGeoString(): String {
    // For example, latitude 40.5 and longitude -3.2 give geo:40.5,-3.2, using the default Double
    // formatting.
    return "geo:$latitude,$longitude"
}

private fun openGoogleMapsNavigation(context: Context, navigationUri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, navigationUri).apply {
        setPackage(GOOGLE_MAPS_PACKAGE_NAME)
    }
    context.startActivity(intent)
}

private fun openUnrestrictedNavigation(context: Context, navigationUri: Uri) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, navigationUri)
        context.startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        Toast.makeText(context, R.string.maps_app_not_found, Toast.LENGTH_LONG).show()
    }
}

private const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"
