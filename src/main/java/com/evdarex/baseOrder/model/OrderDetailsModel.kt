/*
 * Holds a placed order's pickup or delivery details and derives the string resource IDs the UI
 * shows from them. The constructor fields carry the raw order data. The body properties read
 * isDelivery and the delivery time slot to choose one of three fixed step lists from the companion
 * object, and a contact message.
 */
package com.evdarex.baseOrder.model

import com.evdarex.baseOrder.R
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.domain.PickUpDateType
import com.evdarex.baseOrder.domain.VinylSafeOptionModel
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.storelocator.core.Store
import java.time.LocalDate

data class OrderDetailsModel(
    val store: Store? = null,
    val pickupPerson: PersonModel? = null,
    val pickUpDateInfo: Pair<PickUpDateType, LocalDate?> = defaultDatePair(),
    val note: String = "",
    val email: String = "",
    val isDelivery: Boolean = false,
    val deliveryRecipient: PersonModel? = null,
    val deliveryNoticeNumber: String = "",
    val deliveryAddress: AddressModel? = null,
    val deliveryLocation: Location? = null,
    val orderNumber: String = "",
    val deliveryTimeSlot: TimeSlotModel? = null,
    val deliveryDate: LocalDate? = null,
    val orderDateTime: Long? = null,
    val vinylSafeOptionModel: VinylSafeOptionModel = VinylSafeOptionModel.OptionNotAvailable
) {

    /**
     * This is null when there is no time slot or its details are missing; as a body property it is
     * computed at construction and is left out of equals, but copy recomputes it.
     */
    private val timeSlotTime = this.deliveryTimeSlot?.slotDetails?.slotTime

    /**
     * An empty slot time selects the plain delivery steps, a non-empty one the scheduled steps,
     * and every other case the pickup steps.
     */
    val nextSteps: List<Int> =
        when {
            isDelivery && timeSlotTime != null && timeSlotTime.isEmpty() -> deliveryNextSteps
            isDelivery && timeSlotTime != null && timeSlotTime.isNotEmpty() -> scheduledDeliveryNextSteps
            else -> pickupNextSteps
        }

    val changeSomethingMessage: Int =
        if (isDelivery) R.string.contact_your_fulfillment_store
        else R.string.contact_your_pickup_store

    companion object {
        val pickupNextSteps = listOf(
            R.string.next_steps_pickup_step_1,
            R.string.next_steps_pickup_step_2,
            R.string.next_steps_pickup_step_3
        )

        val deliveryNextSteps = listOf(
            R.string.next_steps_delivery_step_1,
            R.string.next_steps_delivery_step_2,
            R.string.next_steps_delivery_step_3
        )

        /**
         * Shares its first step with deliveryNextSteps.
         */
        val scheduledDeliveryNextSteps = listOf(
            R.string.next_steps_delivery_step_1,
            R.string.next_steps_scheduled_delivery_step_2,
            R.string.next_steps_scheduled_delivery_step_3
        )
    }
}
