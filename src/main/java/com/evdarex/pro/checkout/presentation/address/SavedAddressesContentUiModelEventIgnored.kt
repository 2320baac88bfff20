/*
 * A shared address-model callback that receives a UiModel and performs no action.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesContentUiModelEventIgnored :
    (SavedAddressesViewModel.UiModel) -> Unit {
    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
    }
}
