// A stand-in for the survey SDK's EventPublisherImpl (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.events;

/** Tells listeners of invite lifecycle events; the stand-in has none. */
public class EventPublisherImpl {

    public void publishEvent(LifecycleEvent event) {
    }
}
