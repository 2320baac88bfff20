/*
 * Gets the device location, asking the user to turn on location services and grant permission when
 * needed. MyLocation.request takes the current activity from the registry and publishes each
 * successful fix into a StateFlow; failures leave the flow unchanged. getMyLocation first checks
 * the system location setting, then the permission, and only then asks the fused location provider
 * for the last known location, so a fix is reported only when both are on. The permission request
 * and the dialogs need an activity context.
 */
package com.evdarex.storelocator.ui

import com.google.android.gms.maps.model.LatLng
import com.evdarex.base.navigate.ActivityRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.evdarex.storelocator.R

class MyLocation @Inject constructor(private val activityRegistry: ActivityRegistry) {
    private val _flow = MutableStateFlow(MyLocationUpdate())

    val flow: StateFlow<MyLocationUpdate> = _flow

    fun request(showDialogs: Boolean = true) {
        // With no current activity the request is dropped without any notice.
        val activity = activityRegistry.current()
        if (activity != null) {
            activity.getMyLocation(showDialogs) { location ->
                _flow.update { MyLocationUpdate(LatLng(location.latitude, location.longitude), true) }
            }
        }
    }
}

private const val FINE = Manifest.permission.ACCESS_FINE_LOCATION
private const val COARSE = Manifest.permission.ACCESS_COARSE_LOCATION

fun Context.launchLocationSettings() =
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

/**
 * Gets the user's location. Checks the location services setting & requests user location
 * permission as needed.
 *
 * @param showDialogs true to show dialogs to enable location services & request user location
 *                    permission.
 * @param onFailure callback with failure reason.
 * @param onSuccess callback with user location.
 * */
fun Context.getMyLocation(
    showDialogs: Boolean = true,
    onFailure: (Exception) -> Unit = {},
    onSuccess: (Location) -> Unit
) {
    // When showDialogs is false and location is not fully available, this returns without
    // prompting; when both setting and permission are on, it goes on to read the location.
    if (!isMyLocationEnabled() && !showDialogs)
        return
    if (!isLocationServicesEnabled()) {
        // The dialog is shown instead of a location request, so the caller gets no callback until
        // it asks again.
        showEnableLocationServicesDialog()
    } else if (isMyLocationPermissionGranted()) {
        getLastLocation(onFailure, onSuccess)
    } else {
        requestMyLocation(
            onGranted = { this.getLastLocation(onFailure, onSuccess) },
            onDenied = { showGrantMyLocationDialog() }
        )
    }
}

private fun Context.requestMyLocation(
    onGranted: () -> Unit,
    onDenied: () -> Unit
) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    // Registering on the registry without a lifecycle owner needs the manual unregister below; the
    // cast throws if this context is not an AppCompatActivity.
    launcher = (this as AppCompatActivity).activityResultRegistry
        .register(
            "!",
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            when {
                // Either fine or coarse permission counts as granted.
                it.getOrDefault(FINE, false) -> onGranted()
                it.getOrDefault(COARSE, false) -> onGranted()
                else -> onDenied()
            }
            // Releases the registration once the first result has been handled.
            launcher?.unregister()
        }

    launcher.launch(arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ))
}

private fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

private fun Context.isMyLocationPermissionGranted() =
    isPermissionGranted(FINE) || isPermissionGranted(COARSE)

private fun Context.isMyLocationEnabled() =
    isMyLocationPermissionGranted() && isLocationServicesEnabled()

private fun Context.showEnableLocationServicesDialog() =
    AlertDialog.Builder(this)
        .setMessage(R.string.must_enable_location_services)
        .setNegativeButton(R.string.no_thanks) { _, _ -> }
        .setPositiveButton(R.string.open_location_settings) { _, _ -> launchLocationSettings() }
        .show()

private fun Context.showGrantMyLocationDialog() =
    AlertDialog.Builder(this)
        .setMessage(R.string.must_grant_location_permission)
        .setNegativeButton(R.string.no_thanks) { _, _ -> }
        .setPositiveButton(R.string.open_app_settings) { _, _ ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the settings screen at this app's own details page.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }.show()

@SuppressLint("MissingPermission")
private fun Context.getLastLocation(
    onFailure: (Exception) -> Unit = {},
    onSuccess: (Location) -> Unit
): Task<Location> {
    // The fused provider can report success with no cached location; that case becomes a
    // NullPointerException passed to onFailure.
    val handleLocation: (Location?) -> Unit = { if (it != null) onSuccess(it) else onFailure(NullPointerException()) }

    return LocationServices.getFusedLocationProviderClient(this).lastLocation
        .addOnSuccessListener { handleLocation(it) }
        .addOnFailureListener { onFailure(it) }
}

/** Returns true if location services are enabled, false otherwise. */
fun Context.isLocationServicesEnabled(
    manager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
) = try {
    // Either the GPS or the network provider counts as enabled; any exception from the manager is
    // treated as disabled.
    manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
} catch (e: Exception) {
    false
}
