/*
 * Builds the slot query from the checkout model's selected store, the cart's order id and the
 * store provider's delivery mode, then reduces the returned slots to an ordered date pair. Every
 * exception is returned as Result.failure and is never thrown.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import java.time.LocalDate
import javax.inject.Inject
import kotlin.Result

/**
 * Returns the earliest and latest dates among the delivery time slots
 * available for the selected store and the current cart.
 */
class GetDeliveryTimeSlotDateRangeUsecase @Inject constructor(
    private val repository: TimeSlotRepository,
    private val checkoutService: CheckoutService,
    private val checkoutModelUpdates: CheckoutModelUpdates,
    private val storeProvider: ScheduledDeliveryStoreProvider
) {
    suspend fun execute(): Result<Pair<LocalDate, LocalDate>> {
        return try {
            val store = checkoutModelUpdates.value.selectedStoreNumber
            // The cart is fetched on each call only to read its order id.
            val cart = checkoutService.getCart()
            val orderId = cart.orderId
            val deliveryMode = storeProvider()

            val listOfSlots = repository.get(store, orderId, deliveryMode)
            // LocalDate.parse expects ISO text. A malformed slotDate throws, and that fails the
            // whole result.
            val listOfDates = listOfSlots.map { LocalDate.parse(it.slotDate) }
            val sortedDateList = listOfDates.sorted()
            // Sorting yields the range: slots on the 3rd, 1st and 3rd give (1st, 3rd). An empty
            // slot list makes first() throw, so it ends as a failure.
            Result.success(sortedDateList.first() to sortedDateList.last())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
