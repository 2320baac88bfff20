/*
 * Wraps the view model's onKeepShoppingClicked as a no-argument callback that UI code can hold.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class KeepShoppingAction(
    private val viewModel: RecentOrdersViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onKeepShoppingClicked()
}
