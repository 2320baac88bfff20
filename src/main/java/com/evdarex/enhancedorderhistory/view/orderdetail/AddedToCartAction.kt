/*
 * Closes the added-to-cart dialog and resets the item reorder buttons on the view model, then
 * navigates to the cart through the events callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class AddedToCartAction(
    private val viewModel: RecentOrdersViewModel,
    private val events: RecentOrderComposeViewEvents
) : () -> Unit {
    override fun invoke() {
        viewModel.hideAddedToCartDialog()
        viewModel.defaultItemReorderButtonsState()
        events.navToCartView.invoke()
    }
}
