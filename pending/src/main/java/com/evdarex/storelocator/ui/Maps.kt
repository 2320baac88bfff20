package com.evdarex.storelocator.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.typeFilter

const val MAP_PADDING = 20
const val SINGLE_MARKER_ZOOM = 15f
const val MARKER_LARGE_MULTIPLIER = 2.5
const val MARKER_SMALL_MULTIPLIER = 1.5

/**
 * Several points are fitted inside one bounds with padding; a single point is centred at a fixed
 * zoom. An empty list throws from first().
 */
fun List<LatLng>.toCameraUpdate(): CameraUpdate = if (size > 1) {
    getCameraUpdateWithLatLngBounds(
        LatLngBounds.Builder().apply {
            forEach { include(it) }
        }.build(),
        MAP_PADDING
    )
} else {
    getCameraUpdateWithLatLngZoom(
        first(),
        SINGLE_MARKER_ZOOM,
    )
}

fun GoogleMap.selectMarker(
    store: Store?,
    markers: List<Marker>,
    context: Context,
    isPlus: Boolean,
    isAnimate: Boolean = true,
) = markers.forEach { marker ->
    (marker.tag as? MarkerState)?.let {
        // Data-class equality on Store; a null store leaves every marker unselected.
        val isSelected = it.store == store
        marker.setIcon(context, it.store, isSelected, isPlus)
        // Only the selected marker moves the camera, keeping the current zoom.
        if (isSelected) moveToMarker(marker, isAnimate)
    }
}

fun GoogleMap.resetMarkers(
    stores: List<Store>,
    selectedStore: Store?,
    context: Context,
    isPlus: Boolean,
    isAnimate: Boolean = true,
): List<Marker> {
    clear()
    // Old markers are always cleared first; with no stores the camera is left where it was.
    return if (stores.isEmpty()) return emptyList()
    else {
        stores.map { LatLng(it.latitude, it.longitude) }.also { moveCamera(it.toCameraUpdate()) }
        // selectMarker then restyles every tagged marker using the caller's isPlus.
        createMarkers(stores, context, true).also { markers ->
            selectMarker(selectedStore, markers, context, isPlus, isAnimate)
        }
    }
}

fun GoogleMap.createMarkers(
    stores: List<Store>,
    context: Context,
    isPlus: Boolean,
): List<Marker> = mutableListOf<Marker>().apply {
    stores.forEach {
        // addMarker can return null, so the result may hold fewer markers than stores.
        addMarker(MarkerOptions().position(LatLng(0.0, 0.0)))?.apply {
            position = LatLng(it.latitude, it.longitude)
            setIcon(context, it, false, isPlus)
            add(this)
        }
    }
}

fun Marker.setIcon(
    context: Context,
    store: Store,
    isSelected: Boolean,
    isPlus: Boolean
) {
    setIcon(
        if (isPlus) context.toDescriptor(
            if (isSelected) R.drawable.ic_map_marker_pin else R.drawable.ic_map_marker_round
        )
        else context.toDescriptor(
            R.drawable.ic_map_marker_white,
            store.typeFilter().first().color.value,
            if (isSelected) MARKER_LARGE_MULTIPLIER else MARKER_SMALL_MULTIPLIER,
        )
    )
    // Keeps the selected marker drawn above all others.
    zIndex = if (isSelected) Float.MAX_VALUE else Float.MIN_VALUE
    // selectMarker reads this tag back; markers without a MarkerState tag are ignored.
    tag = MarkerState(store, isSelected)
}


fun GoogleMap.moveToMarker(marker: Marker, isAnimate: Boolean = true) {
    getCameraUpdateWithLatLngZoom(
        marker.position,
        cameraPosition.zoom,
    ).also {
        if (isAnimate) animateCamera(it)
        else moveCamera(it)
    }
}

/**
 * Returns null when the drawable cannot be loaded. With 2.5, a 24x32 bitmap becomes 60x80.
 */
fun Context.toDescriptor(@DrawableRes drawableResId: Int, color: ULong? = null, sizeMultiplier: Double = 1.0) =
    AppCompatResources.getDrawable(this, drawableResId)?.also {
        color?.let { color -> it.setTint(color.toArgb()) }
    }?.createBitmap()?.let { bitmap ->
        bitmap.width.let { width ->
            bitmap.height
                .let { height ->
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (width * sizeMultiplier).toInt(),
                        (height * sizeMultiplier).toInt(),
                        true
                    )
                }
        }?.let { BitmapDescriptorFactory.fromBitmap(it) }
    }

fun getCameraUpdateWithLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
    CameraUpdateFactory.newLatLngBounds(bounds, padding)

fun getCameraUpdateWithLatLngZoom(latLng: LatLng, zoomFactor: Float): CameraUpdate =
    CameraUpdateFactory.newLatLngZoom(latLng, zoomFactor)

fun Drawable.createBitmap(): Bitmap = toBitmap()

// Treats the raw value as a Compose color and converts it to an ARGB int.
fun ULong.toArgb(): Int = Color(this).toArgb()
