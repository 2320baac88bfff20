// A stand-in for Lytics's LyticsEvent (not served here): lets the app's code run; it does no event tracking or sending.
package com.lytics.android.events

data class LyticsEvent(
    val eventName: String? = null,
    val attributes: Map<String, Any?>? = null,
)
