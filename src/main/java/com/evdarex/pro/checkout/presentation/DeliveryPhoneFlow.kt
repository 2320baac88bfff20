/*
 * Narrows a State flow to deliveryPhone text, one String per upstream State, with repeated text
 * emitted again.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryPhoneFlow(
    private val source: Flow<FulfillmentOptionsViewModel.State>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DeliveryPhoneFlowCollector(collector))
    }
}
