package com.evdarex.enhancedorderhistory.analytics

/**
 * Logs the recent-orders screens' analytics events (screen views, reorder and add-to-cart clicks)
 * under their event names with their parameters.
 */
interface RecentOrdersAnalyticsUsecase {
    fun logEvent(eventName: String, params: Map<String, Any>)
}
