// A stand-in for the session-recording SDK's GlassboxRecordingException (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.exceptions;

/** The recorder could not start. */
public class GlassboxRecordingException extends Exception {

    public GlassboxRecordingException(String message) {
        super(message);
    }
}
