// A stand-in for Lytics's LyticsIdentityEvent (not served here): lets the app's code run; it does no event tracking or sending.
package com.lytics.android.events

data class LyticsIdentityEvent(
    val eventName: String? = null,
    val identifiers: Map<String, Any?>? = null,
    val attributes: Map<String, Any?>? = null,
)
