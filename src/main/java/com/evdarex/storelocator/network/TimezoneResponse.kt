/*
 * Holds a nullable time zone id; its accessor maps null to an empty string.
 */
package com.evdarex.storelocator.network

data class TimezoneResponse(
    private val timeZoneId: String?
) {
    fun timeZoneId(): String = timeZoneId ?: ""
}
