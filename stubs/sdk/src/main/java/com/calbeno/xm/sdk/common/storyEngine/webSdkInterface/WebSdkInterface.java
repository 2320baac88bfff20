// A stand-in for the survey SDK's WebSdkInterface (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent;

/** Posts to the survey web page; the stand-in has no page, so nothing is posted. */
public class WebSdkInterface {

    public void postCustomParameters() {
    }

    public void postAllEvents() {
    }

    public void postEvent(BaseEvent event) {
    }
}
