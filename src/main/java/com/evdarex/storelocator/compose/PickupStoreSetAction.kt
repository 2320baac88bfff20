/*
 * Adapts the PickupStore's set method to a function type, passing the store through unchanged,
 * including null.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.PickupStore
import com.evdarex.storelocator.core.Store

class PickupStoreSetAction(
    private val receiver: PickupStore,
) : (Store?) -> Unit {
    override fun invoke(store: Store?) = receiver.set(store)
}
