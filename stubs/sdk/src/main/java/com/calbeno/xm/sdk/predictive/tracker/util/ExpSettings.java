// A stand-in for the survey SDK's ExpSettings (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.util;

/** The survey service's settings; the stand-in has no service, so the base URL is empty. */
public class ExpSettings {

    public String getOnExitUrlBase() {
        return "";
    }
}
