/*
 * A (Store) -> Unit that ignores the store and has no effect.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store

private object NoOpStoreCallback : (Store) -> Unit {
    override fun invoke(store: Store) = Unit
}
