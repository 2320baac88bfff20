// A stand-in for IBM MCE's QueueManger (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.queue;

import android.content.Context;

import com.ibm.mce.sdk.wi.QueueAlarmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A named queue of pending operations, held in memory; nothing is scheduled to run them. */
public abstract class QueueManger {

    private static final Map<String, List<Map<String, String>>> QUEUES = new HashMap<>();

    private final String name;

    protected QueueManger(Context context, String name) {
        this.name = name;
    }

    public void add(QueueAlarmListener listener, HashMap<String, String> entry) {
        synchronized (QUEUES) {
            List<Map<String, String>> queue = QUEUES.get(name);
            if (queue == null) {
                queue = new ArrayList<>();
                QUEUES.put(name, queue);
            }
            queue.add(new HashMap<>(entry));
        }
    }
}
