// A stand-in for Airship's PushManager (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push;

/** Push settings: the user's choice and the listener that hears of posted and opened notifications. */
public class PushManager {

    private boolean userNotificationsEnabled;
    private NotificationListener notificationListener;

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener notificationListener) {
        this.notificationListener = notificationListener;
    }
}
