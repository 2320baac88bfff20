/*
 * Emits the pickupNote of each State received; a non-State value throws ClassCastException.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class PickupNoteFlowCollector<T>(
    private val collector: FlowCollector<FulfillmentOptionsViewModel.NoteInputModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as FulfillmentOptionsViewModel.State).pickupNote)
    }
}
