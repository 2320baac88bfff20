/*
 * Declares an invokable action that takes a store and returns nothing.
 */
package com.evdarex.storelocator.core

interface CallStoreUsecase {
    operator fun invoke(store: Store)
}
