// A stand-in for the session-recording SDK's GlassboxDisplayable (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile;

/** A screen that tells the recorder its name. */
public interface GlassboxDisplayable {

    String displayName();
}
