/*
 * SdkEventHandler that ignores every call: attaching a web view, logging events, registering or
 * unregistering listeners and resetting do nothing, and getEvents returns a new empty list on each
 * call, so a caller changing it affects no later result.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface

import android.webkit.WebView
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.SdkEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.SdkEventHandler
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.interfaces.WebSdkInterfaceListener

class NoOpSdkEventHandler: SdkEventHandler {
    override fun attachWebView(webView: WebView) {
        // no-op
    }

    override fun getEvents(): ArrayList<SdkEvent> {
        return arrayListOf()
    }

    override fun logEvent(event: BaseEvent) {
        // no-op
    }

    override fun registerSdkEventListener(listener: WebSdkInterfaceListener) {
        // no-op
    }

    override fun reset() {
        // no-op
    }

    override fun unregisterSdkEventListener(listener: WebSdkInterfaceListener) {
        // no-op
    }

}
