/*
 * Narrows a State flow to its isPickup flag, emitting once per upstream State, so repeats are not
 * filtered.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickupFlagFlow(
    private val source: Flow<FulfillmentOptionsViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PickupFlagFlowCollector(collector))
    }
}
