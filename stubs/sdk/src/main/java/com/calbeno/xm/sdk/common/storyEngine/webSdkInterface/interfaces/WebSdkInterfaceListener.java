// A stand-in for the survey SDK's WebSdkInterfaceListener (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType;

/** Told of what the survey web page reports. */
public interface WebSdkInterfaceListener {

    void onStateChangeRequested(SdkEventType sdkEventType);

    void onWebSDKEventReceived(SdkEventType eventType);
}
