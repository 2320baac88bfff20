/*
 * Receives a store, ignores it and returns Unit.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store

object StoreViewStoreAction5 : (Store) -> Unit {
    override fun invoke(it: Store) = Unit
}
