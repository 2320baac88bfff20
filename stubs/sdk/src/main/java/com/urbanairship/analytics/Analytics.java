// A stand-in for Airship's Analytics (not served here): lets the app's code run; it does no analytics reporting.
package com.urbanairship.analytics;

/** Screen tracking; nothing is recorded or sent. */
public class Analytics {

    public void trackScreen(String screen) {
    }
}
