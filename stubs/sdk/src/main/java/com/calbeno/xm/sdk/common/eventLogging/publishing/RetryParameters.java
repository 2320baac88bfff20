// A stand-in for the survey SDK's RetryParameters (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.eventLogging.publishing;

/** The retry state of a publisher, kept under its preferences key. */
public abstract class RetryParameters {

    protected abstract String getPrefsKey();
}
