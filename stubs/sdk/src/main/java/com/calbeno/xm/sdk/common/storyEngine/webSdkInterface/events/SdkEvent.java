// A stand-in for the survey SDK's SdkEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;

/** An event the SDK logs for the survey web page, with its time. */
public class SdkEvent extends BaseEvent {

    private final long time;

    public SdkEvent(SdkEventType type, long time) {
        super(type);
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
