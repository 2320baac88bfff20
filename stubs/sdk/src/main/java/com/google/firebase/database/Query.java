// A small working replacement of Firebase Realtime Database's Query for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The data at a location, optionally narrowed to the children whose given child equals a value. As in
 * the Realtime Database, listeners are called on the main thread after they are added; a listener
 * removed before then is not called. Nothing writes to the local database, so a value listener is
 * called once.
 */
public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final Object equalTo;
    private final boolean filtered;

    /** The listeners added and not yet removed, across all queries of the database. */
    private static final Map<ValueEventListener, Boolean> ACTIVE = new IdentityHashMap<>();

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object equalTo, boolean filtered) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.filtered = filtered;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, null, false);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, value, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        deliver(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (ACTIVE) {
            ACTIVE.remove(listener);
        }
    }

    private void deliver(ValueEventListener listener, boolean once) {
        synchronized (ACTIVE) {
            ACTIVE.put(listener, Boolean.TRUE);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ACTIVE) {
                if (!ACTIVE.containsKey(listener)) {
                    return;
                }
                if (once) {
                    ACTIVE.remove(listener);
                }
            }
            listener.onDataChange(new DataSnapshot(value()));
        });
    }

    private Object value() {
        Object value = database.valueAt(path);
        if (!filtered) {
            return value;
        }
        if (!(value instanceof Map)) {
            return null;
        }
        Map<String, Object> matches = new LinkedHashMap<>();
        for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
            Object childValue = child.getValue() instanceof Map ? ((Map<?, ?>) child.getValue()).get(orderByChild) : null;
            if (Objects.equals(childValue, equalTo)) {
                matches.put((String) child.getKey(), child.getValue());
            }
        }
        return matches.isEmpty() ? null : matches;
    }
}
