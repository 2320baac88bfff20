/*
 * Pairs each scheduled delivery option with its fulfillment type code string and the string
 * resource used to label it.
 */
package com.evdarex.baseOrder.model.scheduledelivery

import com.evdarex.baseOrder.R

enum class FulfillmentType(val fulfillmentTypeCode: String, val resId: Int) {
    LOCAL_COURIER("ScheduledDeliveryEcourier", R.string.local_courier),
    EVDAREX_WILLIAMS_DELIVERY("ScheduledDeliveryDescartes", R.string.evdarex_williams_delivery)
}
