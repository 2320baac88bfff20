package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.Store

class CallStoreAction(
    private val receiver: CallStoreUsecase,
) : (Store) -> Unit {
    /**
     * Passes the tapped store unchanged to the call use case.
     */
    override fun invoke(store: Store) = receiver(store)
}
