/*
 * Contract for the web SDK state machine: handleEvent returns the state to use next.
 */
package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.state

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events.BaseEvent

interface State2 {
    fun handleEvent(event: BaseEvent?): State2
}
