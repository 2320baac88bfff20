// A stand-in for the survey SDK's Callback (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.network;

/** The outcome of one transmission. */
public interface Callback {

    enum TransmitError {
        CLIENT_ERROR,
        SERVER_ERROR,
        CONNECTION_REFUSED,
        UNKNOWN_ERROR
    }

    void onSuccess(Object context);

    void onFailure(TransmitError error, Object context, String response, boolean doNotRetry);
}
