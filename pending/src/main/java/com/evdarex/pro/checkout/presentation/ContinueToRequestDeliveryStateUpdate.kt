/*
 * State reducer that ends loading and hides the request-delivery path by turning off both its flag
 * and its offer, while copying every other field unchanged.
 */
package com.evdarex.pro.checkout.presentation

internal object ContinueToRequestDeliveryStateUpdate :
    (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {
    override fun invoke(state: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State {
        return state.copy(
            isLoading = false,
            isRequestDelivery = false,
            showRequestDeliveryOption = false
        )
    }
}
