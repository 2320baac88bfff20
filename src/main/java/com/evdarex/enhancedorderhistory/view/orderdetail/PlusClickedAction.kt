package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

/**
 * Argument order is kept: quantity and productId reach onPlusClicked unchanged.
 */
class PlusClickedAction(
    private val viewModel: RecentOrdersViewModel
) : (String, String) -> Unit {
    override fun invoke(quantity: String, productId: String) = viewModel.onPlusClicked(quantity, productId)
}
