/*
 * Passes the boolean flag unchanged to setShowNoPDFAvailableDialog on the view model, as a
 * (Boolean) -> Unit callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class ShowNoPdfAvailableDialogAction(
    private val viewModel: RecentOrdersViewModel
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) = viewModel.setShowNoPDFAvailableDialog(isOpen)
}
