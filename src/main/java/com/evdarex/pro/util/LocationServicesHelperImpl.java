/*
 * Implements LocationServicesHelper with a single Play services call that returns a fused location
 * client for the given context. @EBean lets AndroidAnnotations create and inject it.
 */
package com.evdarex.pro.util;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.androidannotations.annotations.EBean;

@EBean
public class LocationServicesHelperImpl implements LocationServicesHelper {

    @Override
    public FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
