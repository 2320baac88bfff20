@file:JvmName("DeliveryTimeSlotViewModelKt")

package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.baseOrder.model.scheduledelivery.FulfillmentType

/**
 * The match is exact and case-sensitive. Every other partner string maps to
 * EVDAREX_WILLIAMS_DELIVERY.
 */
internal fun mapToFulfillmentType(deliveryPartner: String): FulfillmentType {
    return if (deliveryPartner == "LocalCourier") {
        FulfillmentType.LOCAL_COURIER
    } else {
        FulfillmentType.EVDAREX_WILLIAMS_DELIVERY
    }
}
