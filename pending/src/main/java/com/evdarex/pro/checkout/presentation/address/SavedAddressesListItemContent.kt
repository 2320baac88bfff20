/*
 * Adapts a stored selection callback into a composable call: each invocation renders
 * AddressItemView for the given address model and routes its selection back to that callback.
 */
package com.evdarex.pro.checkout.presentation.address

import androidx.compose.runtime.Composable

private class SavedAddressesListItemContent(
    private val onAddressSelected: (SavedAddressesViewModel.UiModel) -> Unit,
) {
    @Composable
    operator fun invoke(
        p1: SavedAddressesViewModel.UiModel
    ) {
        AddressItemView(
            model = p1,
            onAddressSelected = onAddressSelected,
        )
    }
}
