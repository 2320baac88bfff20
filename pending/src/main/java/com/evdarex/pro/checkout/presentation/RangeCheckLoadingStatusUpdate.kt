/*
 * Returns a copy of the given FulfillmentOptionsViewModel state with isLoading replaced by the
 * flag fixed at construction.
 */
package com.evdarex.pro.checkout.presentation

private class RangeCheckLoadingStatusUpdate(
    private val isLoading: Boolean
) : (FulfillmentOptionsViewModel.State) -> FulfillmentOptionsViewModel.State {

    override fun invoke(current: FulfillmentOptionsViewModel.State): FulfillmentOptionsViewModel.State {
        return current.copy(isLoading = isLoading)
    }

}
