// A stand-in for the survey SDK's EventPublisher (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.eventLogging.publishing;

import android.content.Context;

import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;

/** Sends batches of events. The stand-in sends nothing: each payload is reported as not sent. */
public abstract class EventPublisher {

    protected EventPublisher() {
    }

    protected abstract HeaderSet getRequestHeaderSet();

    protected abstract void initTransmitResultCallback();

    protected abstract boolean isGzipEnabled();

    protected void queueRunnable(Context context, Runnable runnable) {
    }

    protected void transmitPayloadJSON(String url, HeaderSet headers, String payloadJson, Object context, Callback callback, boolean gzip) {
        callback.onFailure(Callback.TransmitError.CONNECTION_REFUSED, context, null, true);
    }
}
