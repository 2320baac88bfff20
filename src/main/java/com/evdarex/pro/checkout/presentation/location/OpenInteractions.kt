/*
 * Bundles the three callbacks that open the search, locations and address views. EMPTY is a shared
 * instance whose callbacks do nothing.
 */
package com.evdarex.pro.checkout.presentation.location

class OpenInteractions(
    val onOpenSearchView: () -> Unit,
    val onOpenLocationsView: () -> Unit,
    val onOpenAddressView: () -> Unit
) {
    companion object {
        val EMPTY = OpenInteractions(
            onOpenSearchView = {},
            onOpenLocationsView = {},
            onOpenAddressView = {}
        )
    }
}
