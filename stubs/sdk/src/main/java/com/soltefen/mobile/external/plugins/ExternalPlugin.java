// A stand-in for the session-recording SDK's ExternalPlugin (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.external.plugins;

import com.soltefen.mobile.Glassbox;

import java.util.Map;

/** A platform plugin: its engine and the parameters it reports (class names by key). */
public interface ExternalPlugin {

    Glassbox.ExternalPlatformEngine getExternalEngine();

    Map<Integer, String> getExternalParams();
}
