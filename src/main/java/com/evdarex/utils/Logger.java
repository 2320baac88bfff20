package com.evdarex.utils;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Utility class to deliver all the logging needed by the application.
 */
public class Logger {

    private Logger() {
        throw new IllegalStateException("Utility class Logger");
    }

    /**
     * Logs a message.
     *
     * @param message The message.
     */
    public static void log(String message) {
        // getInstance throws when Firebase is not initialized, e.g. in local unit tests. The catch
        // keeps logging from failing the caller.
        try {
            FirebaseCrashlytics.getInstance().log(message);
        } catch (Exception e) {
            // Logging failures are ignored.
        }
    }

    /**
     * Logs a message.
     *
     * @param key   The key.
     * @param value The value.
     */
    public static void logInfo(String key, String value) {
        try {
            // Key and value go out as two separate log lines.
            FirebaseCrashlytics.getInstance().log(key);
            FirebaseCrashlytics.getInstance().log(value);
        } catch (Exception e) {
            // Logging failures are ignored.
        }
    }

    /**
     * Logs the exception to crashlytics.
     *
     * @param tag       The Exception tag.
     * @param message   The Exception message.
     * @param throwable The Throwable object.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        // Written to logcat outside the try, so the error still shows when Crashlytics is
        // unavailable.
        Log.e(tag, message, throwable);
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception e) {
            // Logging failures are ignored.
        }
    }
}
