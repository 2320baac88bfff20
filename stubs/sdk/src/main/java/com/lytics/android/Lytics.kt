// A stand-in for Lytics's Lytics (not served here): lets the app's code run; it does no event tracking or sending.
package com.lytics.android

import android.content.Context
import com.lytics.android.events.LyticsEvent
import com.lytics.android.events.LyticsIdentityEvent

/** The calls the app makes; events are dropped, nothing leaves the device. */
object Lytics {

    @JvmStatic
    fun init(context: Context, configuration: LyticsConfiguration) {
    }

    @JvmStatic
    fun track(event: LyticsEvent) {
    }

    @JvmStatic
    fun identify(event: LyticsIdentityEvent) {
    }

    @JvmStatic
    fun enableIDFA() {
    }
}
