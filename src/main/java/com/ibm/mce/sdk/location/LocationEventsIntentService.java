/*
 * Sends location events to the server and retries the failed ones through a queue driven by
 * alarms. sendLocationEvent builds an event whose only attribute is the location id and sends it
 * on a new thread. If the send fails, it stores the event's type, id, name and timestamp as
 * strings in a LocationEventsQueueManger entry. When the queue fires, onQueueTrigger rebuilds the
 * same event from that map with generateLocationEvent and sends it again. scheduleAlarms sets when
 * the next attempt runs, GeofenceUbBackOff supplies the retry delays in minutes, and successful
 * sends on either path are reported through broadcastLocationEvent.
 */
package com.ibm.mce.sdk.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.ibm.mce.sdk.SdkPreferences;
import com.ibm.mce.sdk.alarm.BackOff;
import com.ibm.mce.sdk.api.Constants;
import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.attribute.Attribute;
import com.ibm.mce.sdk.api.attribute.StringAttribute;
import com.ibm.mce.sdk.api.event.Event;
import com.ibm.mce.sdk.events.EventJson;
import com.ibm.mce.sdk.events.EventsManager;
import com.ibm.mce.sdk.queue.QueueManger;
import com.ibm.mce.sdk.registration.DeliveryChannel;
import com.ibm.mce.sdk.util.Logger;
import com.ibm.mce.sdk.wi.QueueAlarmListener;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Queue listener that sends location events and queues the ones that failed to send for retry with a back off plan.
 */
public class LocationEventsIntentService extends QueueAlarmListener {
    public static final String TAG = "@Location.@IntentService.@Events"; //$NON-NLS-1$
    /**
     * Candidate values for an event's type; generateLocationEvent passes the locationType argument
     * straight through as the Event type.
     */
    public static final String CUSTOM_LOCATION_EVENT_TYPE = "custom"; //$NON-NLS-1$
    public static final String IBEACON_EVENT_TYPE = "ibeacon"; //$NON-NLS-1$
    public static final String GEOFENCE_EVENT_TYPE = "geofence"; //$NON-NLS-1$
    /**
     * Candidate values for an event's name, which generateLocationEvent takes from the
     * locationName argument.
     */
    public static final String LOCATION_ENTER_EVENT_NAME = "enter"; //$NON-NLS-1$
    public static final String LOCATION_EXIT_EVENT_NAME = "exit"; //$NON-NLS-1$
    public static final String LOCATION_DWELL_EVENT_NAME = "dwell"; //$NON-NLS-1$
    /*keys used to save the event data in the queue manager*/
    public static final String LOCATION_TYPE_KEY = "locationType"; //$NON-NLS-1$
    public static final String LOCATION_ID_KEY = "locationId";//$NON-NLS-1$
    public static final String NAME_KEY = "name";//$NON-NLS-1$
    /**
     * The value is stored as the decimal string of epoch milliseconds, so onQueueTrigger has to
     * turn it back into a long with Long.parseLong.
     */
    public static final String TIMESTAMP_KEY = "timestamp";//$NON-NLS-1$
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5725E28, 5725S01, 5725I03\n\u00c2\u00a9 Copyright IBM Corp. 2016, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public LocationEventsIntentService() {
        super(LocationEventsIntentService.class.getName());
    }

    @Override
    public QueueManger getQueueManger(Context aContext) {
        // A new manager is created on each call, and sendLocationEvent creates the same type when
        // it enqueues, so writer and reader go through the same queue class.
        return new LocationEventsQueueManger(aContext);
    }

    @Override
    public BackOff getBackoff(Context aContext) {
        // The nested back off class is an inner class, so each instance is tied to this listener
        // instance.
        return new GeofenceUbBackOff(aContext);
    }

    @Override
    public Class getJobClass(Context aContext) {
        // LocationEventsJob repeats this retry logic as a QueueJob, and its getListener hands back
        // a new instance of this class.
        return LocationEventsJob.class;
    }

    /**
     * Schedules the next delivery attempt: immediately when mode is set, otherwise after the current scheduling interval.
     */
    @Override
    public void scheduleAlarms(Context resetContext, AlarmManager resetMgr, PendingIntent resetIntent, boolean mode) {
        long interval;

        // When mode is true the interval is 0, so the alarm fires at the current elapsed time;
        // otherwise the inherited getSchedulingInterval decides the delay.
        if (mode == true) {
            interval = 0;
        } else {
            interval = getSchedulingInterval(resetContext);
        }
        // ELAPSED_REALTIME_WAKEUP counts from boot, including deep sleep, and wakes the device, so
        // wall-clock changes do not move the retry; set replaces any earlier alarm for an equal
        // PendingIntent.
        resetMgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, resetIntent);
        Logger.v(TAG, "scheduled with interval " + interval);
    }


    /**
     * @param map contains the location type, locationId, name and timestamp of the event that failed to deliver;
     *            the event is rebuilt from the map and its delivery is retried
     */
    @Override
    public QueuedOperationResult onQueueTrigger(Context context, Map<String, String> map) {
        Event event = null;
        Logger.v(TAG, "onQueueTrigger was called");
        if (map != null) {
            String id = map.get(LOCATION_ID_KEY);
            final String locationType = map.get(LOCATION_TYPE_KEY);
            final String locationName = map.get(NAME_KEY);
            // A missing or non-numeric timestamp makes parseLong throw here, before the try block,
            // so that exception leaves this method instead of producing a result.
            long timestamp = Long.parseLong(map.get(TIMESTAMP_KEY));
            Logger.v(TAG, "queue trigger: name = " + locationName + " , id = " + id + ", timstamp = " + timestamp);
            // The stored timestamp is reused, so the retried event keeps the time it first
            // occurred, not the time of the retry.
            event = generateLocationEvent(locationType, id, locationName, timestamp);
            try {
                OperationResult result = EventsManager.sendEvent(context, event);
                if (result.isSuccess()) {
                    broadcastLocationEvent(context, event);
                    return new QueuedOperationResult(result.isSuccess());
                } else if (SdkPreferences.getEventsInterval(context) > new GeofenceUbBackOff(context).getBackoffInMs()) {
                    return new QueuedOperationResult(result.isSuccess(), result.getHttpResponse());
                } else {
                    // the events interval is short enough, so the event is handed to the events manager
                    EventsManager.addEvent(context, event, false);
                    return new QueuedOperationResult(true);
                }
            } catch (Exception e) {
                Logger.e(TAG, "Failed to send location event", e);
                // Any exception from sending gives a false result with no HTTP response.
                return new QueuedOperationResult(false);
            }
        } else {
            // With no map there is nothing to rebuild, so the trigger reports success.
            Logger.d(TAG, "wakeful trigger: extra = null");
            return new QueuedOperationResult(true);
        }
    }

    /**
     * broadcast location event callback
     *
     * @param event - the event that was sent
     */
    public static void broadcastLocationEvent(Context context, Event event) {
        try {
            Bundle extraData = new Bundle();
            // The single event is wrapped in a one-element array so that the extra holds a JSON
            // array string.
            extraData.putString("com.ibm.mce.sdk.EVENTS", EventJson.toJSONArray(new Event[]{event}).toString());
            DeliveryChannel.broadcastFeedback(context, Constants.Feedback.BroadcastAction.SEND_EVENTS, extraData, null);
        } catch (Exception e) {
            // Failures are only logged, so a broken broadcast never changes the outcome of a send
            // that already succeeded.
            Logger.e(TAG, "Failed to broadcast send location event event", e);
        }
    }

    /*
    * generates a location event of the given type and name for a given location id at the given time
    */
    public static Event generateLocationEvent(String locationType, String id, String locationName, long timestamp) {
        // The location id is carried as a string attribute named "locationId", which is the only
        // attribute the event gets.
        Attribute locationAttribute = new StringAttribute(LOCATION_ID_KEY, id);
        List<Attribute> attributes = new LinkedList<Attribute>();
        attributes.add(locationAttribute);
        // The timestamp is taken as epoch milliseconds; the last two Event arguments are left
        // null.
        Event event = new Event(locationType, locationName, new Date(timestamp), attributes, null, null);
        return event;
    }

    /**
     * Returns at once and reports nothing back to the caller; the send, and any enqueueing for
     * retry, happen on the new thread.
     */
    public static void sendLocationEvent(final Context context, final String locationType, final String locationId, final String locationName) {
        Thread locationEventThread = new Thread() {
            @Override
            public void run() {
                super.run();
                Logger.v(TAG, "task added with location id: " + locationId + " (" + locationName + ")");
                // The time is captured before sending so that a queued retry carries the original
                // occurrence time.
                long timestamp = System.currentTimeMillis();
                Event event = generateLocationEvent(locationType, locationId, locationName, timestamp);
                try {

                    OperationResult result = EventsManager.sendEvent(context, event);
                    if (result.isSuccess()) {
                        Logger.d(TAG, locationName + " event for location " + locationId + " was sent successfully");
                        broadcastLocationEvent(context, event);
                    } else {
                        Logger.d(TAG, locationName + " event for location " + locationId + " send failed. Error is: " + result.getError() + ". Initiating backoff plan...");
                        // All four fields are stored as strings under the keys that onQueueTrigger
                        // reads back.
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put(LOCATION_TYPE_KEY, locationType);
                        hashMap.put(LOCATION_ID_KEY, locationId);
                        hashMap.put(NAME_KEY, locationName);
                        hashMap.put(TIMESTAMP_KEY, String.valueOf(timestamp));
                        QueueManger qMgr = new LocationEventsQueueManger(context);
                        // A new listener instance is passed with the entry, so the queue hands the
                        // retry back to this class's onQueueTrigger logic.
                        qMgr.add(new LocationEventsIntentService(), hashMap);
                    }
                } catch (Throwable t) {
                    // Catching Throwable sends errors and runtime exceptions alike down the same
                    // enqueue path as an unsuccessful result.
                    Logger.d(TAG, locationName + " event for location " + locationId + " send failed. Error is: " + t + ". Initiating backoff plan...");
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put(LOCATION_TYPE_KEY, locationType);
                    hashMap.put(LOCATION_ID_KEY, locationId);
                    hashMap.put(NAME_KEY, locationName);
                    hashMap.put(TIMESTAMP_KEY, String.valueOf(timestamp));
                    QueueManger qMgr = new LocationEventsQueueManger(context);
                    qMgr.add(new LocationEventsIntentService(), hashMap);
                }
            }
        };
        locationEventThread.start();
    }

    /**
     * back off class for location event delivery
     */
    public class GeofenceUbBackOff extends BackOff {
        public GeofenceUbBackOff(Context aContext) {
            super(aContext);
        }

        @Override
        public String getClassName() {
            // A fixed string is returned instead of the runtime class name, so the same-named
            // nested class in LocationEventsJob reports the same value.
            return "GeofenceUbBackOff"; //$NON-NLS-1$
        }

        @Override
        public long[] getBackOffTimeInMin() {
            // The plan has seven steps, in minutes: three one-minute waits, then 2, 5, 10 and 20.
            return new long[]{1, 1, 1, 2, 5, 10, 20};
        }

    }
}
