// A stand-in for IBM MCE's MceNotificationAction (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.notification;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Map;

/** An app-registered handler of one notification action type. */
public interface MceNotificationAction {

    void init(Context context, JSONObject initOptions);

    void update(Context context, JSONObject updateOptions);

    boolean shouldDisplayNotification(Context context, NotificationDetails notificationDetails, Bundle sourceBundle);

    void handleAction(Context context, String type, String name, String attribution, String mailingId, Map<String, String> payload, boolean fromNotification);
}
