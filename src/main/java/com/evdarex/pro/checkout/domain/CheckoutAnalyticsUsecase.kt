package com.evdarex.pro.checkout.domain

/**
 * Use case for Checkout Analytics
 */
interface CheckoutAnalyticsUsecase {
    /**
     * log checkout event using eventId referencing values from string
     * Analytics Parameters provided
     * key: as the R.string of the parameter
     * value: as the value of the param
     */
    fun logEvent(
        eventResId: Int,
        params: Map<Int, String>,
    )

    /**
     * Logs an event identified by [eventTag] with the given parameters.
     */
    fun logEvent(
        eventTag: String,
        params: Map<String, Any>,
    )
}
