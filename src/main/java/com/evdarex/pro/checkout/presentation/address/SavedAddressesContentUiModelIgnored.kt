/*
 * Another no-op UiModel callback; invoking it has no effect on any state.
 */
package com.evdarex.pro.checkout.presentation.address

internal object SavedAddressesContentUiModelIgnored :
    (SavedAddressesViewModel.UiModel) -> Unit {
    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
    }
}
