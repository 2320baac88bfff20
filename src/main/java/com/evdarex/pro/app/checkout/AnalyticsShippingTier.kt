/*
 * Derives the shipping-tier label sent to analytics from the checkout's current fulfillment method
 * and whether scheduled delivery can be offered.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider

enum class AnalyticsShippingTier(val label: String) {
    PICKUP("Pickup"),
    REQUEST_DELIVERY("Request Delivery"),
    SCHEDULED_DELIVERY("Scheduled Delivery");

    companion object {
        fun getShippingTier(
            fulfillmentMethod: CheckoutModelUpdates,
            scheduleDeliveryAvailability: ScheduleDeliveryAvailabilityProvider,
        ): String {
            val isDelivery = fulfillmentMethod.value.isDelivery
            val isSchedulingAvailable = scheduleDeliveryAvailability.isAvailable()

            // Delivery with scheduling available gives "Scheduled Delivery", and delivery without
            // it gives "Request Delivery". Any non-delivery method falls to "Pickup" whatever the
            // scheduling state.
            return when {
                isDelivery && isSchedulingAvailable -> SCHEDULED_DELIVERY.label
                isDelivery && !isSchedulingAvailable -> REQUEST_DELIVERY.label
                else -> PICKUP.label
            }
        }
    }
}
