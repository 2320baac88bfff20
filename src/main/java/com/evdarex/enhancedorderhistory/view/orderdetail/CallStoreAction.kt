/*
 * Wraps the store-calling use case as a (Store) -> Unit callback and passes each store to it
 * unchanged.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.Store

class CallStoreAction(
    private val usecase: CallStoreUsecase
) : (Store) -> Unit {
    override fun invoke(store: Store) = usecase.invoke(store)
}
