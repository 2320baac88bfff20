// A stand-in for the survey SDK's HeaderSet (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.network;

import java.util.LinkedHashMap;

/** The headers of one request, by name. */
public class HeaderSet extends LinkedHashMap<String, String> {

    public HeaderSet addHeader(String name, String value) {
        put(name, value);
        return this;
    }

    public HeaderSet addContentType(String contentType) {
        return addHeader("Content-Type", contentType);
    }
}
