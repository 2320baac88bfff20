// A small working replacement of the Places SDK's Places for this build: the SDK served (6.1.0) needs a JDK 21 class that the host lacks, and its servers can't be had here.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Places' entry point: initialising keeps the API key, and each client made afterwards asks the local
 * backend's maps web services with it (see {@link PlacesClient}).
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /** A client with the key given at initialisation; as in Places, it fails before that. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new PlacesClient(apiKey);
    }
}
