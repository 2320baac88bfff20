/*
 * Retries failed location events like LocationEventsIntentService does, but runs as a QueueJob.
 * getQueueManger and getBackoff supply the same queue and back off types, and getListener returns
 * a LocationEventsIntentService. onQueueTrigger reads the type, id, name and timestamp strings
 * that sendLocationEvent stored, rebuilds the event and sends it again, reporting success through
 * broadcastLocationEvent. Unlike the listener's version, it checks the map first: missing fields
 * or an unparsable timestamp give a success result instead of an exception.
 */
package com.ibm.mce.sdk.location;

import android.content.Context;
import android.os.Bundle;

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
import com.ibm.mce.sdk.wi.QueueJob;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Queue job that retries delivery of location events that failed to send, using a back off plan.
 */
public class LocationEventsJob extends QueueJob {
    public static final String TAG = "@Location.@IntentService.@Events"; //$NON-NLS-1$
    /*keys used to save the event data in the queue manager*/
    public static final String LOCATION_TYPE_KEY = "locationType"; //$NON-NLS-1$
    /**
     * These strings must match the keys in LocationEventsIntentService, because entries are
     * written with that class's constants and read here with these.
     */
    public static final String LOCATION_ID_KEY = "locationId";//$NON-NLS-1$
    public static final String NAME_KEY = "name";//$NON-NLS-1$
    public static final String TIMESTAMP_KEY = "timestamp";//$NON-NLS-1$
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5725E28, 5725S01, 5725I03\n\u00c2\u00a9 Copyright IBM Corp. 2018, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n"; //$NON-NLS-1$

    public LocationEventsJob() {
    }

    @Override
    public QueueManger getQueueManger(Context aContext) {
        return new LocationEventsQueueManger(aContext);
    }

    @Override
    public BackOff getBackoff(Context aContext) {
        return new GeofenceUbBackOff(aContext);
    }

    @Override
    public QueueAlarmListener getListener() {
        // The listener returned here is the class whose sendLocationEvent creates the queue
        // entries this job processes.
        return new LocationEventsIntentService();
    }

    /**
     * @param map contains the location type, locationId, name and timestamp of the event that failed to deliver;
     *            the event is rebuilt from the map and its delivery is retried
     */
    @Override
    public QueueAlarmListener.QueuedOperationResult onQueueTrigger(Context context, Map<String, String> map) {
        Event event = null;
        Logger.v(TAG, "onQueueTrigger was called");
        if (map != null) {
            String id = map.get(LocationEventsJob.LOCATION_ID_KEY);
            final String locationType = map.get(LocationEventsJob.LOCATION_TYPE_KEY);
            final String locationName = map.get(LocationEventsJob.NAME_KEY);
            String eventTimestampStr = map.get(LocationEventsJob.TIMESTAMP_KEY);
            // If any of the four values is absent, for example an entry with no "name", the event
            // cannot be rebuilt, so a success result is returned without sending.
            if (locationType == null || id == null || locationName == null || eventTimestampStr == null) {
                return new QueueAlarmListener.QueuedOperationResult(true);
            } else {
                long timestamp;
                try {
                    // A value such as "abc" throws NumberFormatException, which the catch below
                    // turns into a success result rather than letting it leave the method.
                    timestamp = Long.parseLong(eventTimestampStr);
                } catch (Exception e) {
                    Logger.e(TAG, "Failed to parse timestamp", e);
                    return new QueueAlarmListener.QueuedOperationResult(true);
                }
                Logger.v(TAG, "queue trigger: name = " + locationName + " , id = " + id + ", timstamp = " + timestamp);
                // Rebuilding with the stored timestamp keeps the event's original occurrence time.
                event = generateLocationEvent(locationType, id, locationName, timestamp);
                try {
                    OperationResult result = EventsManager.sendEvent(context, event);
                    if (result.isSuccess()) {
                        broadcastLocationEvent(context, event);
                        return new QueueAlarmListener.QueuedOperationResult(result.isSuccess());
                    } else if (SdkPreferences.getEventsInterval(context) > new GeofenceUbBackOff(context).getBackoffInMs()) {
                        return new QueueAlarmListener.QueuedOperationResult(result.isSuccess(), result.getHttpResponse());
                    } else {
                        // the events interval is short enough, so the event is handed to the events manager
                        EventsManager.addEvent(context, event, false);
                        return new QueueAlarmListener.QueuedOperationResult(true);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Failed to send location event", e);
                    // A send that throws gives a false result with no HTTP response.
                    return new QueueAlarmListener.QueuedOperationResult(false);
                }
            }
        } else {
            // A null map means there is no event to rebuild, so the trigger reports success.
            Logger.d(TAG, "wakeful trigger: extra = null");
            return new QueueAlarmListener.QueuedOperationResult(true);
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
            // The sent event is serialized as a one-element JSON array under the events extra, and
            // broadcast as SEND_EVENTS feedback.
            extraData.putString("com.ibm.mce.sdk.EVENTS", EventJson.toJSONArray(new Event[]{event}).toString());
            DeliveryChannel.broadcastFeedback(context, Constants.Feedback.BroadcastAction.SEND_EVENTS, extraData, null);
        } catch (Exception e) {
            // The exception is only logged, so a broadcast failure never turns a delivered event
            // into a failed retry.
            Logger.e(TAG, "Failed to broadcast send location event event", e);
        }
    }

    /*
    * generates a location event of the given type and name for a given location id at the given time
    */
    public static Event generateLocationEvent(String locationType, String id, String locationName, long timestamp) {
        // The attribute name comes from LocationEventsIntentService's constant, which has the same
        // "locationId" value as this class's key.
        Attribute locationAttribute = new StringAttribute(LocationEventsIntentService.LOCATION_ID_KEY, id);
        List<Attribute> attributes = new LinkedList<Attribute>();
        attributes.add(locationAttribute);
        // The timestamp is read as epoch milliseconds; the last two Event arguments are left null.
        Event event = new Event(locationType, locationName, new Date(timestamp), attributes, null, null);
        return event;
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
            // The same fixed name as the nested back off class in LocationEventsIntentService.
            return "GeofenceUbBackOff"; //$NON-NLS-1$
        }

        @Override
        public long[] getBackOffTimeInMin() {
            // Seven retry delays in minutes, the same plan as the listener's back off.
            return new long[]{1, 1, 1, 2, 5, 10, 20};
        }

    }
}
