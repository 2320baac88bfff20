// A stand-in for the survey SDK's Logging (not served here): lets the app's code run; it does no logging beyond the Android log.
package com.calbeno.xm.sdk.common;

import android.util.Log;

/** The SDK's log: written to the Android log. */
public final class Logging {

    public enum LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    private Logging() {
    }

    public static void log(LogLevel level, String tag, String message) {
        write(level, tag, message, null);
    }

    public static void log(LogLevel level, String tag, String message, Throwable throwable) {
        write(level, tag, message, throwable);
    }

    public static void alwaysLog(LogLevel level, String tag, String message) {
        write(level, tag, message, null);
    }

    public static void alwaysLog(LogLevel level, String tag, String message, Throwable throwable) {
        write(level, tag, message, throwable);
    }

    public static void internalLog(LogLevel level, String tag, String message) {
        write(level, tag, message, null);
    }

    public static void internalLog(LogLevel level, String tag, String message, Throwable throwable) {
        write(level, tag, message, throwable);
    }

    private static void write(LogLevel level, String tag, String message, Throwable throwable) {
        switch (level) {
            case VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case DEBUG:
                Log.d(tag, message, throwable);
                break;
            case INFO:
                Log.i(tag, message, throwable);
                break;
            case WARN:
                Log.w(tag, message, throwable);
                break;
            default:
                Log.e(tag, message, throwable);
                break;
        }
    }
}
