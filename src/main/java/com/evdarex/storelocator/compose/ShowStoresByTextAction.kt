/*
 * Passes a typed query unchanged to the view model's text-based store search.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.StoreLocatorViewModel

private class ShowStoresByTextAction(
    private val viewModel: StoreLocatorViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.showStoresByText(query)
    }
}
