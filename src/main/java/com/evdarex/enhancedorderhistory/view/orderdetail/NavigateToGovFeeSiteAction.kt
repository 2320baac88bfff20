/*
 * Passes the given url unchanged to navigateToGovFeeSite on the view model, as a (String) -> Unit
 * callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class NavigateToGovFeeSiteAction(
    private val viewModel: RecentOrdersViewModel
) : (String) -> Unit {
    override fun invoke(url: String) = viewModel.navigateToGovFeeSite(url)
}
