/*
 * Forwards each state's isSubmitted flag to the wrapped Boolean collector, which turns states into
 * flags.
 */
package com.evdarex.pro.checkout.presentation.address

import kotlinx.coroutines.flow.FlowCollector

class SubmittedFlowCollector constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SaveAddressViewModel.State> {
    override suspend fun emit(value: SaveAddressViewModel.State) {
        collector.emit(value.isSubmitted)
    }
}
