// A stand-in for IBM MCE's EventsManager (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.events;

import android.content.Context;

import com.ibm.mce.sdk.api.OperationResult;
import com.ibm.mce.sdk.api.event.Event;

/** Sends events to the server; with no server here every send reports that it was not sent. */
public final class EventsManager {

    private EventsManager() {
    }

    public static OperationResult sendEvent(Context context, Event event) {
        return new OperationResult(false, "MCE service not available here (stand-in)", null);
    }

    public static void addEvent(Context context, Event event, boolean flush) {
    }
}
