/*
 * Runs the view model's showServiceError from a no-argument callback and always passes null as its
 * argument.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class ShowServiceErrorAction(
    private val viewModel: RecentOrdersViewModel
) : () -> Unit {
    override fun invoke() = viewModel.showServiceError(null)
}
