/*
 * Same shape as the other ignored UiModel callbacks: it takes an address model and does nothing.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesSelectorViewUiModelIgnored :
    (SavedAddressesViewModel.UiModel) -> Unit {
    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
    }
}
