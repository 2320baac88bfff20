// A stand-in for the survey SDK's ResponseListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.network;

/** The outcome of one fetch. */
public interface ResponseListener {

    void onSuccess(String response);

    void onFailure(int responseCode, HttpStatus failureType);

    void onCachedResult(String response);
}
