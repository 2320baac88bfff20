/*
 * Fetches the delivery timeslots for a store and order. It wraps the arguments in a
 * TimeslotsRequestBody, sends it through CheckoutService.getTimeslots and returns only the slot
 * details from the response.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery.repository

import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.model.SlotDetails
import com.evdarex.pro.checkout.network.model.TimeslotsRequestBody
import javax.inject.Inject

class TimeSlotRepository @Inject constructor(
    private val checkoutService: CheckoutService
) {

    /**
     * Suspends during the network call. A null storeAddressModel goes into the request as the
     * address unchanged, and failures are not caught here.
     */
    suspend fun get(
        storeNumber: String,
        orderId: String,
        storeAddressModel: StoreAddressModel?
    ): List<SlotDetails> {
        val reqBody = TimeslotsRequestBody(
            storeNumber = storeNumber,
            orderId = orderId,
            address = storeAddressModel
        )

        return checkoutService.getTimeslots(reqBody).slotDetails
    }
}
