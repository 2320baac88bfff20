/*
 * Wraps the store directions use case as a (Store) -> Unit, calling it with each store it
 * receives.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreDirectionsUsecase

private class StoreDirectionsAction(
    private val usecase: StoreDirectionsUsecase,
) : (Store) -> Unit {
    override fun invoke(store: Store) {
        usecase(store)
    }
}
