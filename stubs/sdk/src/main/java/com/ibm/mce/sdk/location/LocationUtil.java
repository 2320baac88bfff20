// A stand-in for IBM MCE's LocationUtil (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationUtil {

    private LocationUtil() {
    }

    public static Location locationFromJSON(JSONObject json) throws JSONException {
        Location location = new Location(json.optString("provider", "mce"));
        location.setLatitude(json.getDouble("latitude"));
        location.setLongitude(json.getDouble("longitude"));
        return location;
    }
}
