/*
 * A private store callback with an empty body, ignoring its store entirely.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store

private object StoreCardStoreAction3 : (Store) -> Unit {
    override fun invoke(store: Store) {
        // No-op
    }
}
