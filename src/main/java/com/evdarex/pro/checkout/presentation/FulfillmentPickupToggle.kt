/*
 * Forwards each Boolean it receives to the view model's pickup toggle unchanged.
 */
package com.evdarex.pro.checkout.presentation

internal class FulfillmentPickupToggle(
    private val viewModel: FulfillmentOptionsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isPickedUp: Boolean) {
        viewModel.toggleIsPickup(isPickedUp)
    }
}
