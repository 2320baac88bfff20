/*
 * Contract for persisting logged events: events are saved one at a time, read back together as a
 * batch, and that batch is later removed or restored.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.EventBatch;

/**
 * Storage for the events recorded by the EventLogger.
 */
public interface EventStore {
    EventBatch loadBatch(Context context);
    boolean saveEvent(PersistedData event);
    boolean removeBatch(EventBatch batch);
    boolean restoreBatch(EventBatch batch);
    boolean clear();
    void    close();
}
