// A small working replacement of the Places SDK's PlaceTypes for this build (the SDK served can't run here).
package com.google.android.libraries.places.api.model;

/** The place types a prediction request can be limited to, as the maps web services name them. */
public final class PlaceTypes {

    public static final String ADDRESS = "address";

    private PlaceTypes() {
    }
}
