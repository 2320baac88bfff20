// A stand-in for the survey SDK's EventLogger (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging;

import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.common.network.Callback;

/** Where the SDK records its events; the stand-in drops them (nothing is stored or sent). */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(BaseEvent event) {
    }

    public static String getCustomerId() {
        return "";
    }

    public static void onPayloadSent(EventBatch batch) {
    }

    public static void onPayloadFailed(EventBatch batch, Callback.TransmitError error) {
    }
}
