/*
 * Adapts the view model into a function that takes a String: each call passes that string
 * unchanged to showAddToCartButton.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel

private class ShowAddToCartAction(private val model: RecentOrdersViewModel) : (String) -> Unit {
    override fun invoke(it: String) = model.showAddToCartButton(it)
}
