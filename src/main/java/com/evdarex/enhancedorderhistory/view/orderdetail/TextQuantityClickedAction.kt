package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

/**
 * Argument order is kept: p1 and p2 reach onTextQuantityClicked unchanged.
 */
class TextQuantityClickedAction(
    private val viewModel: RecentOrdersViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = viewModel.onTextQuantityClicked(p1, p2)
}
