// A stand-in for IBM MCE's NotificationsUtility (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.notification;

import android.content.Context;
import android.os.Bundle;

import com.ibm.mce.sdk.api.notification.Action;
import com.ibm.mce.sdk.api.notification.NotificationDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads a notification from a push bundle: "alert" is its text, "mce" its action as JSON. */
public final class NotificationsUtility {

    private NotificationsUtility() {
    }

    public static NotificationDetails extractNotificationDetails(Context context, Bundle extras) throws JSONException {
        String message = extras.getString("alert");
        String mce = extras.getString("mce");
        JSONObject action = mce == null ? new JSONObject() : new JSONObject(mce).optJSONObject("notification-action");
        if (action == null) {
            action = new JSONObject();
        }
        Map<String, String> payload = new LinkedHashMap<>();
        for (Iterator<String> keys = action.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!"type".equals(key)) {
                payload.put(key, action.getString(key));
            }
        }
        return new NotificationDetails(message, new Action(action.optString("type", null), payload));
    }
}
