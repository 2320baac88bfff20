/*
 * Cold flow that projects each upstream screen state to its isSmsOptIn flag through
 * SmsOptInMapper.
 */
package com.evdarex.pro.checkout.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmsOptInFlow(
    private val upstream: Flow<FulfillmentOptionsViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SmsOptInMapper(collector))
    }
}
