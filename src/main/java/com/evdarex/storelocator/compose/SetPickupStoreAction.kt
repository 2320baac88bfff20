/*
 * Records the given store as the pickup store, passing a null argument straight through to set.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.PickupStore
import com.evdarex.storelocator.core.Store

private class SetPickupStoreAction(
    private val pickupStore: PickupStore,
) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        pickupStore.set(store)
    }
}
