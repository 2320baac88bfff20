// A stand-in for Kochava's Tracker (not served here): lets the app's code run; it does no attribution tracking.
package com.kochava.tracker;

import android.content.Context;

import com.kochava.tracker.log.LogLevel;

/** The tracker the app starts and shuts down; it only remembers its settings. */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private LogLevel logLevel = LogLevel.INFO;
    private String appGuid;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void startWithAppGuid(Context context, String appGuid) {
        this.appGuid = appGuid;
    }

    public void shutdown(Context context, boolean deleteData) {
        this.appGuid = null;
    }
}
