/*
 * Waits for the web SDK to become ready. An SDKReady event moves to a new ReadyState, while any
 * other event, including null, is ignored and this state is kept.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.WebSdkInterface
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent

class PreReadyState(private val webSdk: WebSdkInterface) : State2 {

    override fun handleEvent(event: BaseEvent?): State2 =
        when (event?.type) {
            SdkEventType.SDKReady -> ReadyState(webSdk)
            else -> {
                this
            }
        }
}
