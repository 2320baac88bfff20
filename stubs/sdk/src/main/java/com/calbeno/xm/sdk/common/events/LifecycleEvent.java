// A stand-in for the survey SDK's LifecycleEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.events;

/** A step in the life of an invite (accepted, declined). */
public class LifecycleEvent {

    public enum EventType {
        INVITE_ACCEPTED,
        INVITE_DECLINED
    }

    private final EventType type;

    public LifecycleEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
