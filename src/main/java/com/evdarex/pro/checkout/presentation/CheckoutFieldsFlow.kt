/*
 * Cold flow that turns each upstream CheckoutModel into a list of its delivery fields.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckoutFieldsFlow(
    private val upstream: Flow<CheckoutModel>
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        // Every collect restarts the upstream collection, and each model in gives exactly one list
        // out.
        upstream.collect(CheckoutFieldsMapper(collector))
    }
}
