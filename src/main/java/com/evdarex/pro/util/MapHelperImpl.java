/*
 * Puts a GoogleMap behind the MapHelper interface. setMap stores the map, and each other method
 * calls the matching GoogleMap method without adding any logic. Until setMap runs, the map is null
 * and every other method throws NullPointerException. Calling setMap again switches the target
 * map, but listeners set earlier stay on the old map.
 */
package com.evdarex.pro.util;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.androidannotations.annotations.EBean;

/**
 * Passes each operation on to the map given to setMap.
 */
@EBean
public class MapHelperImpl implements MapHelper {

    /**
     * Null until setMap is called. The helper holds at most one map at a time.
     */
    private GoogleMap map;

    @Override
    public void setMap(GoogleMap map) {
        this.map = map;
    }

    @Override
    public void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
        map.setOnCameraMoveStartedListener(listener);
    }

    @Override
    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        map.setOnCameraIdleListener(listener);
    }

    @Override
    public LatLng getTarget() {
        // Reads a fresh camera position on each call, so the target reflects the camera at call
        // time, including partway through an animation.
        return map.getCameraPosition().target;
    }

    @Override
    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

    @Override
    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        map.setOnMarkerClickListener(listener);
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        map.animateCamera(cameraUpdate);
    }

    @Override
    public Marker addMarker(MarkerOptions markerOptions) {
        return map.addMarker(markerOptions);
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        // Throws SecurityException without the location permission.
        map.setMyLocationEnabled(enabled);
    }

    @Override
    public void clear() {
        // Removes every marker and other overlay added to the map. Markers returned earlier by
        // addMarker no longer appear on the map.
        map.clear();
    }
}
