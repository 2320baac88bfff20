/*
 * Cold flow that projects each upstream screen state to its delivery date through
 * DeliveryDateMapper.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryDateFlow(
    private val upstream: Flow<FulfillmentOptionsViewModel.State>
) : Flow<DeliveryDateModel> {
    override suspend fun collect(collector: FlowCollector<DeliveryDateModel>) {
        // Equal dates pass through again, because nothing is deduplicated.
        upstream.collect(DeliveryDateMapper(collector))
    }
}
