// A stand-in for Airship's NotificationActionButtonInfo (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push;

/** The action button of a notification the user pressed. */
public class NotificationActionButtonInfo {

    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }
}
