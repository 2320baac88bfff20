// A stand-in for IBM MCE's NotificationDetails (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.notification;

/** A received notification: its text and its action. */
public class NotificationDetails {

    private final String message;
    private final Action action;

    public NotificationDetails(String message, Action action) {
        this.message = message;
        this.action = action;
    }

    public String getMessage() {
        return message;
    }

    public Action getAction() {
        return action;
    }
}
