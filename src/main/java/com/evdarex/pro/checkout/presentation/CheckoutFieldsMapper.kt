/*
 * Collector that turns each CheckoutModel into one list of its delivery fields and emits it
 * downstream.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutFieldsMapper(
    private val downstream: FlowCollector<List<Any?>>
) : FlowCollector<CheckoutModel> {
    override suspend fun emit(value: CheckoutModel) {
        // Position is the only key to these untyped, nullable entries, so reordering them changes
        // what each index holds.
        downstream.emit(listOf(value.deliveryAddress, value.deliveryDate, value.deliveryTimeSlot, value.deliveryNoticeNumber, value.deliveryLocation))
    }
}
