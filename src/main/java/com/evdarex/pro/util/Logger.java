/*
 * Static logging helpers that write to Android's Logcat, to Firebase Crashlytics, or to both. Any
 * exception thrown by a Crashlytics call is caught and dropped, so a Crashlytics failure does not
 * reach the caller.
 */
package com.evdarex.pro.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Logger {

    public Logger() {
        // Creating an instance always throws, so the class is used only through its static
        // methods.
        throw new IllegalStateException("Utility class Logger");
    }

    public static void log(String message) {
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (Exception e) {
            // Do nothing
        }

    }

    public static void logException(String className, String message, Throwable throwable) {
        Log.e(className, message, throwable);
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception e) {
            // Do nothing
        }

    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Writes key and value as two separate Crashlytics log entries; nothing goes to Logcat.
     */
    public static void logInfo(String key, String value) {
        try {
            FirebaseCrashlytics.getInstance().log(key);
            FirebaseCrashlytics.getInstance().log(value);
        } catch (Exception e) {
            // Do nothing
        }

    }
}
