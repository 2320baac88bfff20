/*
 * Passes a phone string unchanged to openDialer on the view model, as a (String) -> Unit callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class OpenDialerAction(
    private val viewModel: RecentOrdersViewModel
) : (String) -> Unit {
    override fun invoke(phone: String) = viewModel.openDialer(phone)
}
