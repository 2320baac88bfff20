/*
 * Forwards analytics events to Airship as custom events, but only when the tag is in
 * eventsToIntercept. Any other tag is dropped without error. Each parameter becomes a string
 * property, and the event is tracked as soon as it is built.
 */
package com.evdarex.pro.analytics

import com.urbanairship.analytics.CustomEvent
import javax.inject.Inject

class AirshipAnalyticsManager @Inject constructor() : AirshipAnalyticsHelper {
    override fun logEvent(eventTag: String, params: Map<String, Any?>) {
        if (eventsToIntercept.contains(eventTag)) {
            createAirshipEvent(eventTag, params)
        }
    }

    private fun createAirshipEvent(eventTag: String, params: Map<String, Any?>? = null) {
        val builder = CustomEvent.newBuilder(eventTag)
        if (params != null) {
            for ((key, value) in params) {
                // A null value becomes the text "null", so null parameters are still sent.
                builder.addProperty(key, value.toString())
            }
        }
        builder.build().track()
    }
}

/**
 * Tags must match one of these exactly, including case, to reach Airship.
 */
internal val eventsToIntercept = setOf(
    "view_item",
    "account_creation",
    "store_search",
    "select_item",
    "confirm_profile",
    "add_color",
    "add_to_cart",
    "incorrect_profile",
    "add_coupon_cart",
    "remove_from_cart",
    "settings_app_settings",
    "add_custom_color",
    "view_cart",
    "settings_language",
    "feedback",
    "begin_checkout",
    "sign_in",
    "rate_and_review",
    "add_shipping_info",
    "sign_out",
    "add_payment_info",
    "signup",
    "purchase",
    "first_open",
    "first_visit",
    "qr_code",
)
