package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.StoreTypeFilter

/** Default no-op toggle callback for the store filter content. */
internal object StoreFilterContentNoop : (StoreTypeFilter) -> Unit {
    /**
     * Ignores the toggled type, so checkbox clicks change nothing here.
     */
    override fun invoke(it: StoreTypeFilter) = Unit
}
