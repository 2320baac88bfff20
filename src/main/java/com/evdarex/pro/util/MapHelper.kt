/*
 * Declares the GoogleMap operations that callers use behind an interface. These cover camera-move
 * and idle listeners, camera target and position queries, camera animation, markers and marker
 * clicks, the my-location layer and clearing. setMap takes the GoogleMap that these calls are
 * meant to work with.
 */
package com.evdarex.pro.util

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

interface MapHelper {
    fun setMap(map: GoogleMap)
    fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener)
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener)
    fun getTarget() : LatLng
    fun getCameraPosition() : CameraPosition
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener)
    fun animateCamera(cameraUpdate: CameraUpdate)
    /**
     * Returns the added Marker so the caller keeps a handle to it.
     */
    fun addMarker(markerOptions: MarkerOptions): Marker
    fun setMyLocationEnabled(enabled: Boolean)
    fun clear()
}
