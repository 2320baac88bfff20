// A stand-in for IBM MCE's MceLocation (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.location;

/** A watched location (a geofence or an iBeacon region), known by its id. */
public class MceLocation {

    private final String id;

    public MceLocation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
