/*
 * Wraps the view model as a no-argument callback that calls fetchSavedAddresses each time.
 */
package com.evdarex.pro.checkout.presentation.address

private class SavedAddressesFetchAction(
    private val model: SavedAddressesViewModel,
) : () -> Unit {
    override fun invoke() {
        model.fetchSavedAddresses()
    }
}
