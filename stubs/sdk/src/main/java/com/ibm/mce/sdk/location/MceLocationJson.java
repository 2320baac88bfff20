// A stand-in for IBM MCE's MceLocationJson (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.location;

import org.json.JSONException;
import org.json.JSONObject;

public final class MceLocationJson {

    private MceLocationJson() {
    }

    public static MceLocation locationFromJSON(JSONObject json) throws JSONException {
        return new MceLocation(json.getString("id"));
    }
}
