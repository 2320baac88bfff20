/*
 * Collector that forwards each state's isSmsOptIn downstream, repeating the flag even when it is
 * unchanged.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.FlowCollector

class SmsOptInMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<FulfillmentOptionsViewModel.State> {
    override suspend fun emit(value: FulfillmentOptionsViewModel.State) {
        downstream.emit(value.isSmsOptIn)
    }
}
