/*
 * Passes a PendingOrderItem to the view model's processAddToCart, so UI code can carry the
 * add-to-cart step around as a plain function value.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.baseOrder.model.PendingOrderItem
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class ProcessAddToCartAction(
    private val viewModel: RecentOrdersViewModel
) : (PendingOrderItem) -> Unit {
    override fun invoke(item: PendingOrderItem) = viewModel.processAddToCart(item)
}
