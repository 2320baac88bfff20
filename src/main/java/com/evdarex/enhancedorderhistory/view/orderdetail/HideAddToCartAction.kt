/*
 * Passes a product id to the view model so that product's add-to-cart button is hidden.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

class HideAddToCartAction(
    private val viewModel: RecentOrdersViewModel
) : (String) -> Unit {
    override fun invoke(productId: String) = viewModel.hideAddToCartButton(productId)
}
