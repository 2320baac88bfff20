package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreDirectionsUsecase

class StoreDirectionsAction(
    private val receiver: StoreDirectionsUsecase,
) : (Store) -> Unit {
    /**
     * Passes the tapped store unchanged to the directions use case.
     */
    override fun invoke(store: Store) = receiver(store)
}
