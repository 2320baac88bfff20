/*
 * Extension functions that turn a LatLng into a map camera position, either as a plain
 * CameraPosition or as a Compose camera state.
 */
package com.evdarex.baseOrder.application

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

fun LatLng.toCameraPosition(): CameraPosition =
    CameraPosition.Builder()
        .target(this)
        .build()

fun LatLng.toCameraPositionState(): CameraPositionState {
    // Uses a fixed zoom of 15 with zero tilt and zero bearing.
    return CameraPositionState(CameraPosition(LatLng(latitude, longitude), ZOOM_LEVEL, 0f, 0f))
}

private const val ZOOM_LEVEL: Float = 15f
