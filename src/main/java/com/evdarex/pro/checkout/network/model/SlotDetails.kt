/*
 * Holds one slot as received over the network, with empty-string defaults for missing text fields,
 * and copies it field by field into the order module's SlotDetailsModel.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.baseOrder.model.SlotDetailsModel

data class SlotDetails(
    val slotDate: String = "",
    val deliveryPartner: String = "",
    val slotTimeStart: String = "",
    val slotTimeEnd: String = "",
    val slotTime: String = "",
    val slotType: String? = null
) {
    /**
     * slotType passes through unchanged, so a null type stays null in the model.
     */
    fun toSlotDetailsModel(): SlotDetailsModel {
        return SlotDetailsModel(
            slotDate = slotDate,
            deliveryPartner = deliveryPartner,
            slotTimeStart = slotTimeStart,
            slotTimeEnd = slotTimeEnd,
            slotTime = slotTime,
            slotType = slotType
        )
    }
}
