/*
 * Wraps the store-directions use case as a (Store) -> Unit callback and passes each store to it
 * unchanged.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreDirectionsUsecase

class StoreDirectionsAction(
    private val usecase: StoreDirectionsUsecase
) : (Store) -> Unit {
    override fun invoke(store: Store) = usecase.invoke(store)
}
