// A stand-in for IBM MCE's Constants (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api;

public final class Constants {

    private Constants() {
    }

    public static final class Feedback {

        private Feedback() {
        }

        /** The kinds of broadcast the SDK sends to the app's receiver. */
        public enum BroadcastAction {
            SDK_REGISTERED,
            SDK_REGISTRATION_CHANGED,
            SDK_REGISTRATION_UPDATED,
            DELIVERY_CHANNEL_REGISTERED,
            MESSAGE_RECEIVED,
            SDK_ERROR,
            ILLEGAL_MESSAGE_RECEIVED,
            SESSION_START,
            SESSION_END,
            NOTIFICATION_ACTION,
            ATTRIBUTES_OPERATION,
            SEND_EVENTS,
            GEOFENCE_ENTRY,
            GEOFENCE_EXIT,
            GEOFENCE_DWELL,
            IBEACON_ENTRY,
            IBEACON_EXIT,
            IBEACON_DWELL,
            LOCATION_UPDATE
        }
    }
}
