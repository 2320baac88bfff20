/*
 * Wraps the view model's selection update as a no-argument callback.
 */
package com.evdarex.pro.checkout.presentation.pickupdate

internal class CreateEditPickupDateSelectionRef(
    private val viewModel: EditPickupDateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelection()
    }
}
