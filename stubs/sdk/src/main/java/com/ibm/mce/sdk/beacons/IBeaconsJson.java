// A stand-in for IBM MCE's IBeaconsJson (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.beacons;

import com.ibm.mce.sdk.location.MceLocation;

import org.json.JSONException;
import org.json.JSONObject;

public final class IBeaconsJson {

    private IBeaconsJson() {
    }

    public static MceLocation iBeaconFromJSON(JSONObject json) throws JSONException {
        return new MceLocation(json.getString("id"));
    }
}
