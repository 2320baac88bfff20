// A stand-in for the session-recording SDK's ContextHelper (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile;

import android.app.Application;

/** Holds the application the recorder was started with. */
public final class ContextHelper {

    private static volatile Application application;

    private ContextHelper() {
    }

    public static Application getApplicationObject() {
        return application;
    }

    static void setApplicationObject(Application app) {
        application = app;
    }
}
