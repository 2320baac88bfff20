/*
 * Embeds a Google Maps MapView in Compose and draws store markers on it.
 * rememberMapViewWithLifecycle creates one MapView and forwards the host lifecycle events to it.
 * StoreMap wraps that view in AndroidView, and on each update it waits for the GoogleMap, applies
 * the dark style, installs the camera, click and marker listeners, and re-animates to the saved
 * camera position. Two LaunchedEffects share the markers state: one rebuilds the markers when the
 * store list changes, and the other highlights the selected store using whatever list is stored at
 * that moment.
 */
package com.evdarex.storelocator.compose

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.ui.MarkerState
import com.evdarex.storelocator.ui.resetMarkers
import com.evdarex.storelocator.ui.selectMarker
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Fallback camera that StoreMap uses only when it is given an empty store list.
 */
val DEFAULT_CAMERA_POSITION: CameraPosition = CameraPosition.Builder()
    .target(
        LatLng(
            39.1681421, -96.7599875
        )
    )
    .zoom(3.2f)
    .build()

@Composable
fun StoreMap(
    stores: List<Store>,
    store: Store?,
    onMarkerSelect: (Store) -> Unit = {},
    onMapMove: (LatLng) -> Unit = {},
    onMapClick: () -> Unit = {},
    isAnimate: Boolean = true,
    initialCameraPosition: CameraPosition? = if (stores.isEmpty()) {
        DEFAULT_CAMERA_POSITION
    } else {
        null
    },
) {
    val mapView = rememberMapViewWithLifecycle()
    var markers by remember {
        mutableStateOf<List<Marker>>(listOf())
    }
    // Saved across recreation, so each later update call moves the camera back to where the user
    // left it.
    var cameraPosition by rememberSaveable {
        mutableStateOf(initialCameraPosition)
    }

    // Holds the reason from the last move start, so that idle reports only user gestures and
    // ignores camera moves made by code.
    var cameraMoveReason = 0

    val scope = rememberCoroutineScope()
    val isDark = isSystemInDarkTheme()

    AndroidView(
        factory = { mapView },
        update = { view ->
            scope.launch {
                // Turns the getMapAsync callback into a suspension point that resumes once the map
                // is ready.
                val map = suspendCoroutine<GoogleMap> { continuation ->
                    view.getMapAsync { continuation.resume(it) }
                }

                if (isDark) {
                    map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(view.context, R.raw.map_style_dark)
                    )
                }

                // A user pan saves the new position, reports its target through onMapMove, and
                // then clears the reason.
                map.setOnCameraIdleListener {
                    cameraPosition = map.cameraPosition

                    if (cameraMoveReason == OnCameraMoveStartedListener.REASON_GESTURE) {
                        onMapMove(map.cameraPosition.target)
                    }
                    cameraMoveReason = 0
                }

                map.setOnCameraMoveStartedListener {
                    cameraMoveReason = it
                }

                map.setOnMapClickListener {
                    onMapClick()
                }

                map.setOnMarkerClickListener {
                    // Every clicked marker must carry the MarkerState tag that resetMarkers sets;
                    // any other tag makes this cast throw.
                    val state = it.tag as MarkerState
                    onMarkerSelect(state.store)
                    true // Return true to consume the event. No default behavior occurs.
                }

                // Runs after every update, so recomposition keeps the saved view instead of the
                // map's default one.
                cameraPosition?.let { position ->
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                }
            }
        }
    )

    // Also runs when the selection becomes null, and uses the markers produced by the most recent
    // reset.
    LaunchedEffect(store) {
        val map = suspendCoroutine<GoogleMap> { continuation ->
            mapView.getMapAsync { continuation.resume(it) }
        }
        map.selectMarker(store, markers, mapView.context, true)
    }

    LaunchedEffect(stores) {
        val map = suspendCoroutine<GoogleMap> { continuation ->
            mapView.getMapAsync { continuation.resume(it) }
        }
        // Stores the new markers so that selection and marker clicks work against the current
        // list.
        markers = map.resetMarkers(stores, store, mapView.context, true, isAnimate = isAnimate)
    }
}

@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // Created only once per composition, so recomposition never produces a second map view.
    val mapView = remember {
        MapView(context).apply {
            id = R.id.map
        }
    }

    // Makes MapView follow the lifecycle of this composable
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Adding the observer to an already-started lifecycle replays the earlier events, so the map
    // still receives onCreate, onStart and onResume.
    DisposableEffect(lifecycle, mapView) {
        val lifecycleObserver = getMapLifecycleObserver(mapView)
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    return mapView
}

private fun getMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    LifecycleEventObserver { _, event ->
        when (event) {
            // An empty Bundle means no previously saved map state is restored.
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            else -> throw IllegalStateException()
        }
    }
