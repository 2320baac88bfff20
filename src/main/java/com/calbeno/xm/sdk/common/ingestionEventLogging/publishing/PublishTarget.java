package com.calbeno.xm.sdk.common.ingestionEventLogging.publishing;

import android.content.Context;

import com.calbeno.xm.sdk.common.ingestionEventLogging.persistence.EventStore;

/**
 * To be implemented by objects prepared for publishing events in batches
 *
 */
public interface PublishTarget {
    /**
     * Implementations load the batch from the store themselves; the caller supplies only the
     * context and the store.
     */
    void publish(Context context, EventStore store);
}
