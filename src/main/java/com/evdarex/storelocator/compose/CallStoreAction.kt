/*
 * Wraps the call-store use case as a function value that passes each store it receives to it.
 */
package com.evdarex.storelocator.compose

import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.Store

private class CallStoreAction(
    private val usecase: CallStoreUsecase,
) : (Store) -> Unit {
    override fun invoke(store: Store) {
        usecase(store)
    }
}
