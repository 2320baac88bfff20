// A stand-in for the survey SDK's BaseEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;

/** An event between the survey web page and the SDK. */
public abstract class BaseEvent {

    private final SdkEventType type;

    protected BaseEvent(SdkEventType type) {
        this.type = type;
    }

    public SdkEventType getType() {
        return type;
    }
}
