/*
 * When invoked, looks up the cart analytics stored for the current checkout order and, if any
 * exist, logs a shipping event and purchase events before deleting that stored data. Order id,
 * store, coupon and taxes come from the shared CheckoutModelUpdates value, and the tier label
 * comes from AnalyticsShippingTier. The order of steps matters: every event is built from the
 * stored info, so the repository entries for the order and its items are removed only after all
 * logging is done.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.analytics.CartAnalyticsInfo
import com.evdarex.pro.analytics.CategoryAnalyticsRepository
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.analytics.orderItemIds
import com.evdarex.pro.analytics.toFulfillmentMethodMap
import com.evdarex.pro.analytics.toPurchaseCompletionMap
import com.evdarex.pro.analytics.toLyticsMap
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.orderId
import com.evdarex.pro.checkout.presentation.CategoryAnalyticsCleanup
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppCategoryAnalyticsCleanup @Inject constructor(
    val categoryAnalyticsRepository: CategoryAnalyticsRepository,
    val checkoutModelUpdates: CheckoutModelUpdates,
    private val scheduleDeliveryAvailability: ScheduleDeliveryAvailabilityProvider,
    val analytics: Analytics,
    private val lytics: LyticsAnalyticsHelper,
) : CategoryAnalyticsCleanup {

    override fun invoke() {

        // A missing order id becomes an empty string, and that empty string is still used as the
        // key for lookup and removal.
        val orderId = checkoutModelUpdates.value.orderId.orEmpty()
        val storeNum = checkoutModelUpdates.value.selectedStoreNumber
        // Null when nothing was stored for this order; then no event is logged and nothing is
        // removed.
        val info = categoryAnalyticsRepository.retrieveCartData(orderId)
        val coupon = checkoutModelUpdates.value.coupon
        val method = AnalyticsShippingTier.getShippingTier(checkoutModelUpdates, scheduleDeliveryAvailability)
        // Sent as a "Yes"/"No" string with the shipping event.
        val hasScheduledDeliveryOption = if (scheduleDeliveryAvailability.isAvailable()) "Yes" else "No"

        info?.let {
            logAddShippingInfo(method, it, coupon, hasScheduledDeliveryOption)
            logFirebaseAnalyticsPurchaseEvent(
                info = it,
                orderId = orderId,
                storeNum = storeNum,
            )
            logLyticsPurchaseEvent(info, orderId)
            // Removes both the order-level entry and one entry per order item id, only after the
            // three events above have used the data.
            categoryAnalyticsRepository.remove(orderId)
            categoryAnalyticsRepository.removeAll(info.orderItemIds)
        }
    }

    private fun logFirebaseAnalyticsPurchaseEvent(info: CartAnalyticsInfo, orderId: String, storeNum: String) {
        analytics.logEventWith(
            "purchase",
            info.toPurchaseCompletionMap(
                transactionID = orderId,
                storeID = storeNum,
                estimatedTaxes = checkoutModelUpdates.value.estimatedOrderTaxes
            ),
        )
    }

    private fun logAddShippingInfo(method: String, info: CartAnalyticsInfo, coupon: String, hasScheduledDeliveryOption: String) {
        // Pickup orders send no shipping event. The label is lowercased first, so only the
        // "Pickup" tier is skipped and both delivery tiers are logged.
        if (method.lowercase() != "pickup") {
            analytics.logEventWith(
                "add_shipping_info",
                info.toFulfillmentMethodMap(
                    method = method,
                    coupon = coupon,
                    hasScheduledDeliveryOption = hasScheduledDeliveryOption
                ),
            )
        }
    }

    private fun logLyticsPurchaseEvent(info: CartAnalyticsInfo, orderId: String) {
        // Turns each product into one map, and the resulting list is sent to Lytics together with
        // the order id.
        val itemsList = info.productAnalyticsInfoList.map { it.toLyticsMap() }

        lytics.logTrackEvent(
            eventName = "purchase",
            params = mapOf("items" to itemsList, "app_order_id" to orderId),
        )
    }
}
