/*
 * Backs CheckoutModelUpdates with a MutableStateFlow seeded by the constructor model; flow exposes
 * it read-only and value reads the latest model.
 */
package com.evdarex.pro.checkout.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DefaultCheckoutModelUpdates(model: CheckoutModel) : CheckoutModelUpdates {
    private val _flow: MutableStateFlow<CheckoutModel> = MutableStateFlow(model)
    override val flow = _flow.asStateFlow()

    override val value: CheckoutModel
        get() = _flow.value

    override fun update(model: CheckoutModel) {
        // StateFlow skips equal values, so an update with an equal model reaches no collector.
        _flow.update { model }
    }
}
