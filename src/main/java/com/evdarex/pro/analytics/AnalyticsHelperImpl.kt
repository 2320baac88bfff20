/*
 * Implements AnalyticsHelper on an Analytics instance, resolving string resources through the
 * Application context so event and parameter names live in resources. The Int overloads turn
 * resource ids into text before forwarding. The fixed helpers build small parameter maps for
 * service errors, promotions and coupons. Two top-level extensions add a Promotion parameter map
 * and a dropdown-interaction shortcut.
 */
package com.evdarex.pro.analytics

import android.app.Application
import com.evdarex.pro.R
import com.evdarex.pro.model.promotion.Promotion
import com.evdarex.pro.network.error.ServiceError
import javax.inject.Inject

class AnalyticsHelperImpl @Inject constructor(
    private val analytics: Analytics,
    private val context: Application,
) : AnalyticsHelper {

    override fun setUserProperty(propertyName: String, propertyValue: String) {
        analytics.setUserProperty(propertyName, propertyValue)
    }

    override fun logAnalyticsEventForServiceError(
        serviceError: ServiceError,
        screenName: String,
    ) {
        analytics.logEvent(
            context.getString(R.string.analytics_event_service_error),
            mapOf(
                context.getString(R.string.analytics_param_location_type) to screenName,
                context.getString(R.string.analytics_param_service_error_details) to serviceError.errorMessage,
                context.getString(R.string.analytics_param_service_error_type) to serviceError.errorCode,
            ),
        )
    }

    override fun logEvent(eventName: Int) {
        // eventName must be a valid string resource id; otherwise getString throws
        // Resources.NotFoundException.
        val eventNameString = context.getString(eventName)
        analytics.logEvent(eventNameString)
    }

    override fun logEvent(eventName: String) {
        analytics.logEvent(eventName)
    }

    /**
     * Logs a promotion error event for the given offer code
     *
     * @param offerCode Promotion code of the promotion
     */
    override fun logAnalyticsEventPromotionError(offerCode: String) {
        analytics.logEvent(
            context.getString(R.string.analytics_event_promotion_error),
            mapOf(context.getString(R.string.analytics_param_promotion_offer_code) to offerCode),
        )
    }

    /**
     * The event name is read from coupon_analytics_param, and the interaction type is always the
     * literal "copy".
     */
    override fun logAnalyticsEventForCouponCopied(offerCode: String) {
        analytics.logEvent(
            context.getString(R.string.coupon_analytics_param),
            mapOf(
                context.getString(R.string.analytics_event_interaction_type) to "copy",
                context.getString(R.string.analytics_event_coupon_code) to offerCode,
            ),
        )
    }

    override fun logAnalyticsEventForTryAgainButton(offerCode: String) {
        analytics.logEvent(
            context.getString(R.string.analytics_event_promotion_try_again_clicked),
            mapOf(context.getString(R.string.analytics_param_promotion_offer_code) to offerCode),
        )
    }

    override fun logEvent(eventTag: String, params: Map<String, Any?>) {
        analytics.logEventWith(eventTag, params)
    }

    override fun logEvent(eventTag: Int, params: Map<Int, Any?>) {
        // Both the tag and every key are resolved to text; if two ids give the same text, mapKeys
        // keeps the value of the later entry. For example, {analytics_interaction_type to
        // "dropdown"} becomes {resolved text to "dropdown"}.
        analytics.logEventWith(
            context.getString(eventTag),
            params.mapKeys { context.getString(it.key) },
        )
    }
}

/**
 * The keys are literal strings rather than resources, so this map suits the String-keyed logEvent
 * overload.
 */
fun Promotion.toAnalyticsMap(): Map<String, Any?> = mapOf(
    "promotion_name" to title,
    "promotion_id" to offerCode,
    "creative_name" to couponCode,
)

// Logs a dropdown interaction for the given event string resource when eventShouldLog is set
fun AnalyticsHelper.logDropDownInteraction(eventTag: Int, eventShouldLog: Boolean = true) {
    // When eventShouldLog is false, nothing is logged; otherwise the Int overload resolves both
    // the tag and the interaction-type key.
    if (eventShouldLog) {
        logEvent(eventTag, mapOf(R.string.analytics_interaction_type to "dropdown"))
    }
}
