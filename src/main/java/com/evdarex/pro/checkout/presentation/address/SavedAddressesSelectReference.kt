/*
 * Adapts the view model into a UiModel callback that passes each chosen address to the view
 * model's onSelect method.
 */
package com.evdarex.pro.checkout.presentation.address

internal class SavedAddressesSelectReference(private val viewModel: SavedAddressesViewModel) : (SavedAddressesViewModel.UiModel) -> Unit {

    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
        viewModel.onSelect(p1)
    }
}
