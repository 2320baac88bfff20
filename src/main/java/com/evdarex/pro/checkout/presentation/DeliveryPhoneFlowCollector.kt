/*
 * Forwards deliveryPhone.text of each State; non-State values fail the cast with
 * ClassCastException.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class DeliveryPhoneFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as FulfillmentOptionsViewModel.State).deliveryPhone.text)
    }
}
