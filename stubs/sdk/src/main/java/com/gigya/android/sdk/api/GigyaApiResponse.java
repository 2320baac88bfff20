// A stand-in for SAP CDC (Gigya)'s GigyaApiResponse (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.api;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of one API answer, readable as a map or as JSON. */
public class GigyaApiResponse {

    private final Map<String, Object> fields;

    public GigyaApiResponse(Map<String, Object> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    public Map<String, Object> asMap() {
        return new LinkedHashMap<>(fields);
    }

    public String asJson() {
        return new Gson().toJson(fields);
    }
}
