/*
 * Wraps the view model's filter application as a function value, so a dialog's confirm callback
 * passes the chosen filter map through unchanged.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.StoreLocatorViewModel
import com.evdarex.storelocator.core.StoreTypeFilter

internal class ApplyStoreFiltersAction(
    private val viewModel: StoreLocatorViewModel,
) : (Map<StoreTypeFilter, Boolean>) -> Unit {
    override fun invoke(filters: Map<StoreTypeFilter, Boolean>) {
        viewModel.applyStoreFilters(filters)
    }
}
