/*
 * Cold flow that projects each upstream screen state to its delivery time slot through
 * DeliveryTimeSlotMapper.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeSlotFlow(
    private val upstream: Flow<FulfillmentOptionsViewModel.State>
) : Flow<TimeSlotModel> {
    override suspend fun collect(collector: FlowCollector<TimeSlotModel>) {
        // Each state yields one slot, repeats included, so a reset slot is emitted as an empty
        // TimeSlotModel rather than skipped.
        upstream.collect(DeliveryTimeSlotMapper(collector))
    }
}
