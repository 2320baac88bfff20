// A stand-in for the survey SDK's Callback (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.service;

/** The answer of an asynchronous service call. */
public interface Callback<T> {

    void onComplete(T result);

    void onFailure(Throwable t);
}
