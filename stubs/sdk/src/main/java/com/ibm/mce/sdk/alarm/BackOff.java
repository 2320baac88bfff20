// A stand-in for IBM MCE's BackOff (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.alarm;

import android.content.Context;

/** A retry plan: the delays of successive attempts, in minutes; the first one is the current delay. */
public abstract class BackOff {

    private final Context context;

    public BackOff(Context context) {
        this.context = context;
    }

    public abstract String getClassName();

    public abstract long[] getBackOffTimeInMin();

    /** The delay before the next attempt, in milliseconds. */
    public long getBackoffInMs() {
        long[] minutes = getBackOffTimeInMin();
        return minutes.length == 0 ? 0 : minutes[0] * 60 * 1000L;
    }
}
