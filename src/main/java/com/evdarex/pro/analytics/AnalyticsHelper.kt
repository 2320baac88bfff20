/*
 * Defines the app's analytics API, where event and parameter names are either strings or Android
 * string resource ids. It also covers user properties and helpers for service-error, promotion and
 * coupon events.
 */
package com.evdarex.pro.analytics

import com.evdarex.pro.network.error.ServiceError

interface AnalyticsHelper {
    fun logAnalyticsEventForServiceError(serviceError: ServiceError, screenName: String)
    fun setUserProperty(propertyName: String, propertyValue: String)
    fun logEvent(eventName: Int)
    fun logEvent(eventName: String)
    fun logAnalyticsEventPromotionError(offerCode: String)
    fun logAnalyticsEventForCouponCopied(offerCode: String)
    fun logAnalyticsEventForTryAgainButton(offerCode: String)
    fun logEvent(eventTag: String, params: Map<String, Any?>)
    fun logEvent(eventTag: Int, params: Map<Int, Any?>)
}
