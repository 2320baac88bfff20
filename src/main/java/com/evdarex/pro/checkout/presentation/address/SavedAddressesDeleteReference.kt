/*
 * Adapts the view model into a UiModel callback that forwards each address it receives to the view
 * model's delete method.
 */
package com.evdarex.pro.checkout.presentation.address

internal class SavedAddressesDeleteReference(private val viewModel: SavedAddressesViewModel) : (SavedAddressesViewModel.UiModel) -> Unit {

    override fun invoke(p1: SavedAddressesViewModel.UiModel) {
        viewModel.delete(p1)
    }
}
