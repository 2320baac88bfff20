/*
 * Collector that forwards only the deliveryDate of each screen state downstream, one emission per
 * state.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class DeliveryDateMapper(
    private val downstream: FlowCollector<DeliveryDateModel>
) : FlowCollector<FulfillmentOptionsViewModel.State> {
    override suspend fun emit(value: FulfillmentOptionsViewModel.State) {
        downstream.emit(value.deliveryDate)
    }
}
