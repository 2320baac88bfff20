package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

/**
 * Argument order is kept: quantity and productId reach onTextQuantityClicked unchanged.
 */
class TextQuantityClickedAction(
    private val viewModel: RecentOrdersViewModel
) : (String, String) -> Unit {
    override fun invoke(quantity: String, productId: String) = viewModel.onTextQuantityClicked(quantity, productId)
}
