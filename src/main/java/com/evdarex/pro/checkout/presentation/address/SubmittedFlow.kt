package com.evdarex.pro.checkout.presentation.address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Repeated flags are passed on unchanged; dropping repeats is left to whoever collects.
 */
fun Flow<SaveAddressViewModel.State>.SubmittedFlow() =
    SubmittedFlow(
        source = this
    )

// Emits the isSubmitted flag of every state coming from the source.
class SubmittedFlow(
    private val source: Flow<SaveAddressViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SubmittedFlowCollector(collector))
    }
}
