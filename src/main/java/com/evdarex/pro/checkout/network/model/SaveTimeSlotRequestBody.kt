/*
 * Request body for saving a chosen time slot; every field except slotDetails defaults to an empty
 * string.
 */
package com.evdarex.pro.checkout.network.model

data class SaveTimeSlotRequestBody(
    val storeNumber: String = "",
    val smsOptIn: String = "",
    val orderId: String = "",
    val addressId: String = "",
    val fulfillmentType: String = "",
    val slotDetails: SlotDetails,
)
