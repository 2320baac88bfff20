/*
 * Binds one OrderHistory when constructed, so each later no-argument invoke asks the view model
 * for the details of that same order.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class OrderDetailsAction(
    private val viewModel: RecentOrdersViewModel,
    private val orderHistory: OrderHistory
) : () -> Unit {
    override fun invoke() {
        viewModel.getOrderDetails(orderHistory)
    }
}
