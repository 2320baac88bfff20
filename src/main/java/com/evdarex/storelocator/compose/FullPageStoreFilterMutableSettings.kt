/*
 * Supplies the initial state for the full-page filter.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evdarex.storelocator.core.StoreTypeFilter

internal class FullPageStoreFilterMutableSettings(
    private val filterSettings: Map<StoreTypeFilter, Boolean>,
) : () -> MutableState<Map<StoreTypeFilter, Boolean>> {
    /**
     * Each call builds a new MutableState seeded with filterSettings, so edits live only in the
     * instance the caller keeps.
     */
    override fun invoke(): MutableState<Map<StoreTypeFilter, Boolean>> = mutableStateOf(filterSettings)
}
