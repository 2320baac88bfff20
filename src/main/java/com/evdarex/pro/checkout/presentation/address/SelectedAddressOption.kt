/*
 * Holds a single AddressModel in a data class, so two options compare equal when their addresses
 * do.
 */
package com.evdarex.pro.checkout.presentation.address

import com.evdarex.baseOrder.domain.AddressModel

data class SelectedAddressOption(
    val address: AddressModel,
)
