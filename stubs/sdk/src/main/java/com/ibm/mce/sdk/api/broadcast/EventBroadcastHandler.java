// A stand-in for IBM MCE's EventBroadcastHandler (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api.broadcast;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.ibm.mce.sdk.api.attribute.AttributesOperation;
import com.ibm.mce.sdk.api.event.Event;
import com.ibm.mce.sdk.api.notification.NotificationDetails;
import com.ibm.mce.sdk.location.MceLocation;

import java.util.Date;
import java.util.List;

/** What the app does with each kind of SDK broadcast. */
public interface EventBroadcastHandler {

    enum LocationType {
        geofence,
        ibeacon
    }

    enum LocationEventType {
        enter,
        exit,
        dwell
    }

    void onMessage(Context context, NotificationDetails details, Bundle extraPayload);

    void onSdkRegistered(Context context);

    void onC2dmError(Context context, String error);

    void onSdkRegistrationUpdated(Context context);

    void onSdkRegistrationChanged(Context context);

    void onDeliveryChannelRegistered(Context context);

    void onSessionStart(Context context, Date time);

    void onSessionEnd(Context context, Date time, long timeInForegroundAdjusted);

    void onAttributesOperation(Context context, AttributesOperation operation);

    void onEventsSend(Context context, List<Event> eventList);

    void onLocationUpdate(Context context, Location location);

    void onLocationEvent(Context context, MceLocation location, LocationType locationType, LocationEventType locationEventType);

    void onIllegalNotification(Context context, Intent intent);

    void onNonMceBroadcast(Context context, Intent intent);

    void onNotificationAction(Context context, Date time, String pushType, String actionType, String actionValue);
}
