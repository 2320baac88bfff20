// A stand-in for the survey SDK's Event (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ingestionEventLogging.model;

/** A named SDK event. */
public class Event extends BaseEvent {

    public enum EventType {
        CONTACT_TYPE_SELECTED,
        EXTERNAL_LINK_OPENED,
        INVALID_CONTACT_ENTERED,
        INVITE_ACCEPTED,
        INVITE_DECLINED,
        NOTIFICATION_SURVEY_SHOWN,
        PENDING_INVITE_CANCELLED,
        REMOVED_INDECIPHERABLE_EVENTS,
        SURVEY_REQUESTED
    }

    private final EventType type;

    public Event(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
