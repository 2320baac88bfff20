/*
 * Turns a tap on a store type in the full-page filter into an update of the shared settings state.
 */
package com.evdarex.storelocator.compose

import androidx.compose.runtime.MutableState
import com.evdarex.storelocator.core.StoreTypeFilter
import com.evdarex.storelocator.core.toggleValue

internal class FullPageStoreFilterToggle(
    private val mutableSettingsDelegate: MutableState<Map<StoreTypeFilter, Boolean>>,
) : (StoreTypeFilter) -> Unit {
    override fun invoke(type: StoreTypeFilter) {
        // The value written back is whatever toggleValue(type) returns for the map just read, and
        // writeSettings replaces the stored map with it.
        val current = FullPageStoreFilter3.readSettings(mutableSettingsDelegate)
        FullPageStoreFilter3.writeSettings(
            mutableSettingsDelegate,
            current.toggleValue(type),
        )
    }
}
