/*
 * Reducer that holds one CheckoutModel and hands it, with the current state, to a factory on the
 * view model.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModel

// Rebuilds the screen state from the latest checkout model
internal class CollectChangesStateUpdate(
    private val viewModel: FulfillmentOptionsViewModel,
    private val model: CheckoutModel
) : (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {
    override fun invoke(state: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State {
        // The factory and the datasource are read from the view model when the update is invoked,
        // not when it is constructed.
        return viewModel.fulfillmentOptionStateFactory.createState(state, model, viewModel.pickupStoreDatasource)
    }
}
