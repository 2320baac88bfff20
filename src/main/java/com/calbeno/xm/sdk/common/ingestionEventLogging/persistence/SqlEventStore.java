/*
 * Keeps logged events in a SQL table through the inherited persister, one JSON string per event.
 * Loading reads every stored string and decodes it with the typed Gson, so each event comes back
 * as its concrete class. The decoded events are wrapped in a single batch, and rows that fail to
 * decode are deleted and reported as a new event. Removing or restoring a batch copies its events
 * into a PersistedData list for the persister's bulk delete or insert.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.eventLogging.persistence.PersistedData;
import com.calbeno.xm.sdk.common.eventLogging.persistence.SQLPersister;
import com.calbeno.xm.sdk.common.ingestionEventLogging.EventLogger;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.BaseEvent;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.Event;
import com.calbeno.xm.sdk.common.ingestionEventLogging.model.EventBatch;
import com.calbeno.xm.sdk.common.ingestionEventLogging.serialization.GsonProvider;
import com.calbeno.xm.sdk.common.utils.Storage;

import java.util.ArrayList;

/**
 * This implementation uses a SQL database as its storage mechanism.
 */
public class SqlEventStore extends SQLPersister implements EventStore {

    protected static final String TABLE_NAME = "Events";

    public SqlEventStore(Context context, Storage storage) {
        super(context, storage, TABLE_NAME);
         initialiseDatabase();
    }

    @Override
    public EventBatch loadBatch(Context context){

        // Every stored event goes into the one batch, with no size limit, so the batch mirrors the
        // whole table.
        ArrayList<BaseEvent> eventsInStore = getAllEvents();
        EventBatch batch = new EventBatch(context);
        for(BaseEvent event : eventsInStore){
            batch.addEvent(event);
        }
        return batch;

    }
    @Override
    public boolean saveEvent(PersistedData event){
        return addEvent(event);
    }

    @Override
    public boolean removeBatch(EventBatch batch){
        // The bulk methods take PersistedData, so each BaseEvent is copied into a list of that
        // type.
        ArrayList<PersistedData> events = new ArrayList<PersistedData>();
        for(BaseEvent event : batch.getEvents()){
            events.add(event);
        }
        return removeEvents((ArrayList<PersistedData>) events);
    }

    @Override
    public boolean restoreBatch(EventBatch batch){
        ArrayList<PersistedData> events = new ArrayList<PersistedData>();
        for(BaseEvent event : batch.getEvents()){
            events.add(event);
        }
        return addEvents((ArrayList<PersistedData>) events);
    }
    // =======================================================
    // Database Operations
    // =======================================================


    // Returns all stored events; entries that cannot be deserialized are removed from the store
    public ArrayList<BaseEvent> getAllEvents() {
        ArrayList<String> jsons = getAllEventsSerialized();

        ArrayList<BaseEvent> events = new ArrayList<BaseEvent>();
        ArrayList<String> removables = new ArrayList<String>();
        for(String eventJson : jsons){
            BaseEvent event = null;
            try{
                // A record without internalType yields null, and an unknown class name throws;
                // both cases end up in removables.
                event = GsonProvider.getTypedGson().fromJson(eventJson, BaseEvent.class);
            } catch(Exception ex){
                // well, we tried
            }

            if(event != null){
                events.add(event);
            } else{

                removables.add(eventJson);
            }
        }

        // Bad rows are deleted by their raw JSON so the next load does not try them again; for
        // example, 2 bad rows are deleted and logged with fs_count 2.0.
        if(removables.size() > 0){
            removeEventStrings(removables);
            EventLogger.logEvent(new Event(Event.EventType.REMOVED_INDECIPHERABLE_EVENTS).addMetric("fs_count", (double) removables.size()));
        }
        return events;
    }
}
