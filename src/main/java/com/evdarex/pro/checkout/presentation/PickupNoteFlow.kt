/*
 * Maps each State from the source to pickupNote; the source is collected once per collect call on
 * this flow, without dropping repeats.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PickupNoteFlow(
    private val source: Flow<FulfillmentOptionsViewModel.State>
) : Flow<FulfillmentOptionsViewModel.NoteInputModel> {
    override suspend fun collect(collector: FlowCollector<FulfillmentOptionsViewModel.NoteInputModel>) {
        source.collect(PickupNoteFlowCollector(collector))
    }
}
