/*
 * Declares how a named event is logged, with string parameters that default to an empty map.
 */
package com.evdarex.storelocator.core

interface AnalyticsUsecase {
    fun logEvent(eventId: String, params: Map<String, String> = emptyMap())
}
