/*
 * A UiModel callback with an empty body; any address passed in is discarded.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesSelectorViewUiModelEventIgnored :
    (SavedAddressesViewModel.UiModel) -> Unit {
    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
    }
}
