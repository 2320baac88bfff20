// A stand-in for the survey SDK's MobSdkEvent (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;

/** An event from the app's side that is forwarded to the survey web page. */
public class MobSdkEvent extends BaseEvent {

    public MobSdkEvent(SdkEventType type) {
        super(type);
    }
}
