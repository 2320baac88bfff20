// A stand-in for the session-recording SDK's Logger (not served here): lets the app's code run; it writes to the Android log only.
package com.soltefen.mobile.logging;

import android.util.Log;

/** Logs a message at a level given as a letter ('v', 'd', 'i', 'w', 'e'; others as 'e'). */
public class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void log(char level, String format, Object... args) {
        Throwable throwable = args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
        String message = args.length == 0 || (throwable != null && args.length == 1)
                ? format : String.format(format, args);
        switch (level) {
            case 'v':
                Log.v(tag, message, throwable);
                break;
            case 'd':
                Log.d(tag, message, throwable);
                break;
            case 'i':
                Log.i(tag, message, throwable);
                break;
            case 'w':
                Log.w(tag, message, throwable);
                break;
            default:
                Log.e(tag, message, throwable);
                break;
        }
    }
}
