/*
 * Passes each State's isPickup downstream; values of another type throw ClassCastException at the
 * cast.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class PickupFlagFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as FulfillmentOptionsViewModel.State).isPickup)
    }
}
