package com.evdarex.analytics.domain

/**
 * Interface defining the screen analytics.
 */
interface ScreenAnalytics {

    /**
     * Logs the name of the [screenName] that belongs to this [activityName].
     */
    suspend fun logScreenName(activityName: String, screenName: String)
}
