/*
 * Turns the view model's onViewInvoiceClicked into a no-argument function object that forwards
 * each invocation to the same model instance.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

private class ViewInvoiceClickAction(private val model: RecentOrdersViewModel) : () -> Unit {
    override fun invoke() = model.onViewInvoiceClicked()
}
