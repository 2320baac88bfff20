// A stand-in for Airship's NotificationInfo (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push;

/** A posted notification and the push it shows. */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }
}
