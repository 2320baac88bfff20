// A stand-in for the survey SDK's SQLPersister (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.eventLogging.persistence;

import android.content.Context;

import com.calbeno.xm.sdk.common.utils.Storage;

import java.util.ArrayList;

/** A table of serialized records. The stand-in keeps no table: records are accepted and dropped. */
public abstract class SQLPersister {

    protected SQLPersister(Context context, Storage storage, String tableName) {
    }

    protected void initialiseDatabase() {
    }

    protected boolean addEvent(PersistedData data) {
        return true;
    }

    protected boolean addEvents(ArrayList<PersistedData> data) {
        return true;
    }

    protected boolean removeEvents(ArrayList<PersistedData> data) {
        return true;
    }

    protected ArrayList<String> getAllEventsSerialized() {
        return new ArrayList<>();
    }

    protected void removeEventStrings(ArrayList<String> serialized) {
    }

    public boolean clear() {
        return true;
    }

    public void close() {
    }
}
