/*
 * Wraps the view model's onHelperClicked as a no-argument callback that UI code can hold and call.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class HelperClickedAction(
    private val viewModel: RecentOrdersViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onHelperClicked()
}
