/*
 * Holds a delivery slot's date, partner and times, defaulting to empty.
 */
package com.evdarex.baseOrder.model

data class SlotDetailsModel(
    val slotDate: String = "",
    val deliveryPartner: String = "",
    val slotTimeStart: String = "",
    val slotTimeEnd: String = "",
    val slotTime: String = "",
    val slotType: String? = null
)
