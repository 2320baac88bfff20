/*
 * A single-action contract, called like a function, that takes the Store to direct to.
 */
package com.evdarex.storelocator.core

interface StoreDirectionsUsecase {
    operator fun invoke(store: Store)
}
