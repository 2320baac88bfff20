/*
 * Sends stored events to the ingestion endpoint. publish queues a task that loads the whole store
 * as one batch and stamps it with the logger's customer id. The task then serializes the batch
 * with the plain Gson and transmits it with JSON headers, gzip-compressed. The transmit callback
 * hands that same batch back to EventLogger on success or on failure.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.publishing;

import android.content.Context;

import com.google.gson.Gson;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.eventLogging.publishing.EventPublisher;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.common.ingestionEventLogging.persistence.EventStore;
import com.calbeno.xm.sdk.common.ingestionEventLogging.serialization.GsonProvider;
import com.calbeno.xm.sdk.common.network.Callback;
import com.calbeno.xm.sdk.common.network.HeaderSet;

/**
 * This class handles publishing of Batch objects to a url endpoint.
 * Used by the EventLogger when publishing to a server endpoint
 *
 */
public class IngestionEventPublisher
        extends EventPublisher
        implements PublishTarget {

    private EventBatch pendingBatch;
    /**
     * Built in the constructor and passed with each transmission, so it must exist before any
     * publish.
     */
    public Callback transmitCallback;

    public IngestionEventPublisher() {
        super();
        initTransmitResultCallback();
    }

    @Override
    public void publish(final Context context, EventStore store) {
        // Publishing is skipped when the SERVICE_NAME system property is set
        if (System.getProperty("SERVICE_NAME") !=  null) return;
        // Loading the batch is deferred to the queued runnable rather than done on the caller's
        // path.
        queuePublish(context, store);
    }

    public void publishToDefaultUrl(EventBatch batch) {
        publishToUrl(Environment.getAsString(AbstractBaseEnvironment.EnvItemTypes.CALBENO_EVENT_LOGGING_URL), batch);
    }

    public void publishToUrl(String urlString, EventBatch batch) {
        Gson gson = GsonProvider.getPlainGson();
        // The plain Gson leaves out internalType, so the server receives only event fields, while
        // stored copies keep the field through the typed Gson.
        String payloadAsJson = gson.toJson(batch);
        transmitPayloadJSON(urlString, getRequestHeaderSet(), payloadAsJson, batch, transmitCallback, isGzipEnabled());
    }

    public void queuePublish(final Context context, final EventStore store) {
        queueRunnable(context, new Runnable() {
            @Override
            public void run() {
                // The batch sent is every event in the store at the moment the runnable runs.
                EventBatch batch = store.loadBatch(context);
                batch.setCustomerId(EventLogger.getCustomerId());
                publishToDefaultUrl(batch);
            }
        });
    }

    @Override
    protected HeaderSet getRequestHeaderSet() {
        return new HeaderSet().addContentType("application/json")
               .addHeader("Request-API-Version", "1.0.0-Android");
    }

    @Override
    protected void initTransmitResultCallback() {
        transmitCallback = new Callback() {
            @Override
            public void onFailure(Callback.TransmitError error, Object context, String response, boolean doNotRetry) {
                Logging.log(Logging.LogLevel.DEBUG, LogTags.EVENTS, String.format("Payload transmission failed : %s : %s", error, response));
                // The context object is the batch given to transmitPayloadJSON, which is why it is
                // cast back to EventBatch.
                EventLogger.onPayloadFailed((EventBatch)context, error);
            }
            @Override
            public void onSuccess(Object context) {
                Logging.log(Logging.LogLevel.DEBUG, LogTags.EVENTS, "Payload transmitted successfully");
                EventLogger.onPayloadSent((EventBatch)context);
            }
        };
    }

    @Override
    protected boolean isGzipEnabled() {
        return com.calbeno.xm.sdk.common.ingestionEventLogging.publishing.GzipConfig.isEnabled();
    }

}
