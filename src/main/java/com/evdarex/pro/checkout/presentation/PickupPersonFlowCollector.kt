/*
 * Forwards each State's pickupPerson, null included, downstream; anything but a State throws
 * ClassCastException.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PersonModel

import kotlinx.coroutines.flow.FlowCollector

class PickupPersonFlowCollector<T>(
    private val collector: FlowCollector<PersonModel?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as FulfillmentOptionsViewModel.State).pickupPerson)
    }
}
