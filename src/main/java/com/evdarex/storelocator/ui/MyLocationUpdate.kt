/*
 * Holds one location snapshot with an enabled flag and its creation time, defaulting to the
 * default camera target and disabled.
 */
package com.evdarex.storelocator.ui

import com.google.android.gms.maps.model.LatLng
import com.evdarex.storelocator.compose.DEFAULT_CAMERA_POSITION

data class MyLocationUpdate(
    val latlng: LatLng = DEFAULT_CAMERA_POSITION.target,
    val isEnabled: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
)
