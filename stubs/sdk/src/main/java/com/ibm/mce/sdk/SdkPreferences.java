// A stand-in for IBM MCE's SdkPreferences (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk;

import android.content.Context;

/** The SDK's settings; the events interval is a fixed default. */
public final class SdkPreferences {

    /** How often queued events would be sent, in milliseconds (15 minutes). */
    public static final long DEFAULT_EVENTS_INTERVAL = 15 * 60 * 1000L;

    private SdkPreferences() {
    }

    public static long getEventsInterval(Context context) {
        return DEFAULT_EVENTS_INTERVAL;
    }
}
