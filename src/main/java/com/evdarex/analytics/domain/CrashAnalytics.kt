package com.evdarex.analytics.domain

import com.evdarex.pro.network.error.ServiceError

/**
 * Interface defining the crash analytics.
 */
interface CrashAnalytics {

    /**
     * Record an error
     */
    fun recordError(error: Exception, className: String)

    /**
     * Record an error
     */
    fun recordError(serviceError: ServiceError, className: String)
}
