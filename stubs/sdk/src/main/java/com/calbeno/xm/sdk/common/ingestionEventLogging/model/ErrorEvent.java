// A stand-in for the survey SDK's ErrorEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

/** An error met by the SDK. */
public class ErrorEvent extends BaseEvent {

    private final String error;
    private final boolean handled;

    public ErrorEvent(Throwable throwable, boolean handled) {
        this.error = String.valueOf(throwable);
        this.handled = handled;
    }

    public String getError() {
        return error;
    }

    public boolean isHandled() {
        return handled;
    }
}
