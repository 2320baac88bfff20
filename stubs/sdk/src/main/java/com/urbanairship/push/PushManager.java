// A stand-in for Airship's PushManager (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.push;

/** Push settings; only the user's choice is kept. */
public class PushManager {

    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        this.userNotificationsEnabled = enabled;
    }
}
