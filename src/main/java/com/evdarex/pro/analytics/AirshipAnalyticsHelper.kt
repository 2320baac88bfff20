/*
 * Contract for sending a named event with parameters to Airship.
 */
package com.evdarex.pro.analytics

interface AirshipAnalyticsHelper {
    fun logEvent(eventTag: String, params: Map<String, Any?>)
}
