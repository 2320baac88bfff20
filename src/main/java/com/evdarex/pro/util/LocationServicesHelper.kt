/*
 * Interface for getting a FusedLocationProviderClient for a given Context.
 */
package com.evdarex.pro.util

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient

interface LocationServicesHelper {
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient
}
