package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.StoreTypeFilter

/** Default no-op confirm callback for the store filter dialog. */
internal object StoreFilterDialogSettingsNoop : (Map<StoreTypeFilter, Boolean>) -> Unit {
    /**
     * Ignores the map, so confirming with this default does nothing.
     */
    override fun invoke(it: Map<StoreTypeFilter, Boolean>) = Unit
}
