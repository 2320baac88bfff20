/*
 * Formats a row's address as a single "city, state postal" line.
 */
package com.evdarex.pro.checkout.presentation.address

val SavedAddressesViewModel.UiModel.cityStateZip: String
        get() = "${address.city}, ${address.state} ${address.postalCode}"
