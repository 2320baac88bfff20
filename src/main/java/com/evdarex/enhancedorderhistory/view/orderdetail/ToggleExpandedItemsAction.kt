/*
 * A no-argument callback that calls toggleExpandedItems on the view model each time it is invoked.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class ToggleExpandedItemsAction(
    private val viewModel: RecentOrdersViewModel
) : () -> Unit {
    override fun invoke() = viewModel.toggleExpandedItems()
}
