/*
 * Maps each State from the source to its deliveryNote, collecting the source only when this flow
 * is collected, without dropping repeated notes.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryNoteFlow(
    private val source: Flow<FulfillmentOptionsViewModel.State>
) : Flow<FulfillmentOptionsViewModel.NoteInputModel> {
    override suspend fun collect(collector: FlowCollector<FulfillmentOptionsViewModel.NoteInputModel>) {
        source.collect(DeliveryNoteFlowCollector(collector))
    }
}
