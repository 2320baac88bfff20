/*
 * Fetches slots for the selected store, the cart's order id and the delivery mode. It keeps those
 * whose parsed slotDate equals the checkout model's delivery date, and wraps any exception in
 * Result.failure.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.checkout.network.model.SlotDetails
import java.time.LocalDate
import javax.inject.Inject
import kotlin.Result

class GetTimeSlotsOnDeliveryDateUsecase @Inject constructor(
    private val repository: TimeSlotRepository,
    private val checkoutService: CheckoutService,
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val storeProvider: ScheduledDeliveryStoreProvider
) {
    suspend fun execute(): Result<List<SlotDetails>> {
        return try {
            val store = checkoutModelUpdates.value.selectedStoreNumber
            val cart = checkoutService.getCart()
            val orderId = cart.orderId
            val deliveryMode = storeProvider()

            // An empty list here gives an empty success, whereas the date-range use case fails on
            // the same input.
            val listOfSlots = repository.get(store, orderId, deliveryMode)
            // checkoutModelUpdates.value is read again for each slot. If deliveryDate is null,
            // nothing matches, and one unparseable slotDate fails the whole call.
            Result.success(listOfSlots.filter { checkoutModelUpdates.value.deliveryDate == LocalDate.parse(it.slotDate) })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
