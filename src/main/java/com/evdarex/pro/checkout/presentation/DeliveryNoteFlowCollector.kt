/*
 * Forwards each State's deliveryNote downstream; a value that is not a State throws
 * ClassCastException at the cast.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class DeliveryNoteFlowCollector<T>(
    private val collector: FlowCollector<FulfillmentOptionsViewModel.NoteInputModel>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as FulfillmentOptionsViewModel.State).deliveryNote)
    }
}
