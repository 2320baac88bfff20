// A stand-in for the session-recording SDK's LogFactory (not served here): lets the app's code run; it writes to the Android log only.
package com.soltefen.mobile.logging;

public final class LogFactory {

    private LogFactory() {
    }

    public static Logger getLogger(Class<?> owner) {
        return new Logger(owner.getSimpleName());
    }
}
