// A stand-in for the session-recording SDK's Glassbox (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile;

import com.soltefen.mobile.exceptions.GlassboxRecordingException;

/**
 * The recorder's entry points. Starting keeps the settings' application for the SDK's helpers;
 * nothing is recorded or reported, and screen starts are dropped.
 */
public final class Glassbox {

    private Glassbox() {
    }

    public static void start(StartupSettings settings) throws GlassboxRecordingException {
        if (settings.getApplication() == null) {
            throw new GlassboxRecordingException("No application context in the startup settings");
        }
        ContextHelper.setApplicationObject(settings.getApplication());
    }

    public static void startScreen(String screenName) {
    }

    public static void startScreen(String screenName, int delay) {
    }

    /** The engine a platform plugin (e.g. for Compose screens) hands to the recorder. */
    public interface ExternalPlatformEngine {
    }
}
