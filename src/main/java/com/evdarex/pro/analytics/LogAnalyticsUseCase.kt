/*
 * Logs an analytics event identified by resource id with resource-keyed parameters.
 */
package com.evdarex.pro.analytics

interface LogAnalyticsUseCase {
    fun logEvent(eventResId: Int, params: Map<Int, String>)
}
