/*
 * Collector that forwards each state's deliveryTimeSlot downstream, including an empty
 * TimeSlotModel such as the one the date-change and time-slot-error reducers set.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeSlotMapper(
    private val downstream: FlowCollector<TimeSlotModel>
) : FlowCollector<FulfillmentOptionsViewModel.State> {
    override suspend fun emit(value: FulfillmentOptionsViewModel.State) {
        downstream.emit(value.deliveryTimeSlot)
    }
}
