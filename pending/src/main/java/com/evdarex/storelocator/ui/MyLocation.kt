package com.evdarex.storelocator.ui

import com.google.android.gms.maps.model.LatLng
import com.evdarex.base.navigate.ActivityRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MyLocation @Inject constructor(private val activityRegistry: ActivityRegistry) {
    /**
     * Holds the default update until the first location fix arrives.
     */
    private val _flow = MutableStateFlow(MyLocationUpdate())

    val flow: StateFlow<MyLocationUpdate> = _flow

    /**
     * Does nothing when no activity is current, leaving the last value. Each fix replaces the
     * whole value.
     */
    fun request(showDialogs: Boolean = true) {
        val activity = activityRegistry.current()
        if (activity != null) {
            activity.getMyLocation(showDialogs) { location ->
                _flow.update { MyLocationUpdate(LatLng(location.latitude, location.longitude), true) }
            }
        }
    }
}
