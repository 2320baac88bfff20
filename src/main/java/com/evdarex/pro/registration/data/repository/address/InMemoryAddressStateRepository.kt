/*
 * Keeps one address state in memory and lets callers store, read and reset it; reset swaps in a
 * fresh default AddressState instead of clearing fields.
 */
package com.evdarex.pro.registration.data.repository.address

import com.evdarex.pro.registration.AccountInfoViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InMemoryAddressStateRepository @Inject constructor() {

    private var addressState: AccountInfoViewModel.AddressState = AccountInfoViewModel.AddressState()

    fun put(state: AccountInfoViewModel.AddressState) {
        this.addressState = state
    }

    fun get(): AccountInfoViewModel.AddressState = addressState

    fun delete() {
        addressState = AccountInfoViewModel.AddressState()
    }
}
