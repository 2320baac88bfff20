// A stand-in for Vibes's Vibes (not served here): lets the app's code run; it does no push registration or delivery.
package com.vibes.vibes;

import android.content.Context;

import java.util.Map;

/**
 * The push calls the app makes. Registration is kept as plain state (the last push token and the
 * associated person); nothing is sent, and no notification is shown.
 */
public class Vibes {

    private static Vibes instance;

    private NotificationFactory notificationFactory;
    private boolean deviceRegistered;
    private String pushToken;
    private String person;

    protected Vibes() {
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Vibes();
        }
    }

    public static synchronized Vibes getInstance() {
        if (instance == null) {
            instance = new Vibes();
        }
        return instance;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    public void setNotificationFactory(NotificationFactory notificationFactory) {
        this.notificationFactory = notificationFactory;
    }

    public void registerDevice() {
        deviceRegistered = true;
    }

    public void registerPush(String pushToken) {
        this.pushToken = pushToken;
    }

    public void unregisterPush() {
        this.pushToken = null;
    }

    public void associatePerson(String externalPersonId) {
        this.person = externalPersonId;
    }

    public void handleNotification(Context context, Map<String, String> data) {
    }

    public void onPushMessageOpened(Map<String, String> data, Context context) {
    }
}
