package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.StoreTypeFilter

/** Default no-op save callback for the full-page store filter. */
internal object FullPageStoreFilter1 : (Map<StoreTypeFilter, Boolean>) -> Unit {
    /**
     * Ignores the map, so saving with this default does nothing.
     */
    override fun invoke(it: Map<StoreTypeFilter, Boolean>) = Unit
}
