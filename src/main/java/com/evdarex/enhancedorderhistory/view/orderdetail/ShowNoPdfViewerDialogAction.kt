/*
 * Passes the boolean flag unchanged to setShowNoPDFViewerDialog on the view model, as a (Boolean)
 * -> Unit callback.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class ShowNoPdfViewerDialogAction(
    private val viewModel: RecentOrdersViewModel
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) = viewModel.setShowNoPDFViewerDialog(isOpen)
}
