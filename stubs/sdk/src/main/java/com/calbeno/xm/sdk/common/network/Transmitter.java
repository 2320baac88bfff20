// A stand-in for the survey SDK's Transmitter (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.network;

/** Sends a payload by POST and reports through a {@link Callback}. */
public interface Transmitter {

    void postObject(String httpPostUrl, Object object, Callback callback, HeaderSet headerSet, boolean alwaysGzip);

    void postSerialized(String httpPostUrl, String serializedObject, Object object, Callback callback, HeaderSet headers, boolean alwaysGzip);
}
