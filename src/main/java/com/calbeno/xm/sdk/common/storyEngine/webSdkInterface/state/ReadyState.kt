/*
 * Handles events once the web SDK is ready. Building the state at once calls postCustomParameters
 * and postAllEvents, and after that each MobSdkEvent is forwarded singly through postEvent.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.MobSdkEvent

class ReadyState(private val webSdk: WebSdkInterface) : State2 {

    init {
        webSdk.postCustomParameters()
        webSdk.postAllEvents()
    }

    override fun handleEvent(event: BaseEvent?): State2 {
        when (event?.type) {
            // A repeated SDKReady re-posts parameters and all events, as on entry. Events that are
            // not MobSdkEvent, and null, are dropped, and the state always stays ReadyState.
            SdkEventType.SDKReady -> {
                webSdk.postCustomParameters()
                webSdk.postAllEvents()
            }
            else -> {
                if (event is MobSdkEvent) {
                    webSdk.postEvent(event)
                }
            }
        }

        return this
    }
}
