/*
 * Exposes the nullable pickupPerson of each source State, so collectors receive null whenever a
 * State holds none; upstream collection starts per collect call.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PersonModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickupPersonFlow(
    private val source: Flow<FulfillmentOptionsViewModel.State>
) : Flow<PersonModel?> {
    override suspend fun collect(collector: FlowCollector<PersonModel?>) {
        source.collect(PickupPersonFlowCollector(collector))
    }
}
