/*
 * Keeps the current billing address as observable state, replaces it wholesale from form inputs,
 * and resets it to an empty AddressModel.
 */
package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.pro.checkout.presentation.address.InputModel
import com.evdarex.pro.checkout.presentation.address.toAddressModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Marked as a singleton so that every injection site within the scoped component shares one
 * address.
 */
@Singleton
class BillingAddressProvider @Inject constructor() {
    private val _flow: MutableStateFlow<AddressModel> = MutableStateFlow(AddressModel())
    val flow: StateFlow<AddressModel> = _flow

    /**
     * Discards the previous value instead of merging it with the new inputs.
     */
    fun update(inputs: List<InputModel>) =
        _flow.update {
            inputs.toAddressModel()
        }

    fun get(): AddressModel =
        _flow.value

    fun reset() =
        _flow.update { AddressModel() }
}
