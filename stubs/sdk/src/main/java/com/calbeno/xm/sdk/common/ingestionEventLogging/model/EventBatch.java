// A stand-in for the survey SDK's EventBatch (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The events sent together in one payload. */
public class EventBatch {

    private final List<BaseEvent> events = new ArrayList<>();
    private String customerId;

    public EventBatch(Context context) {
    }

    public void addEvent(BaseEvent event) {
        events.add(event);
    }

    public List<BaseEvent> getEvents() {
        return events;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
