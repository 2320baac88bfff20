// A stand-in for IBM MCE's LocationEventsQueueManger (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.location;

import android.content.Context;

import com.ibm.mce.sdk.queue.QueueManger;

/** The queue of location events waiting to be sent again. */
public class LocationEventsQueueManger extends QueueManger {

    public LocationEventsQueueManger(Context context) {
        super(context, "locationEvents");
    }
}
