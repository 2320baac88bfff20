// A stand-in for the survey SDK's SdkEventHandler (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces;

import android.webkit.WebView;

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent;
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent;

import java.util.ArrayList;

/** Carries events between the survey web page and the SDK. */
public interface SdkEventHandler {

    void attachWebView(WebView webView);

    ArrayList<SdkEvent> getEvents();

    void logEvent(BaseEvent event);

    void registerSdkEventListener(WebSdkInterfaceListener listener);

    void reset();

    void unregisterSdkEventListener(WebSdkInterfaceListener listener);
}
