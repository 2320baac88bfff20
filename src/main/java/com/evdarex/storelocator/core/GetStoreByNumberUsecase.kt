/*
 * Looks up one store by its number, returning null when none matches.
 */
package com.evdarex.storelocator.core

interface GetStoreByNumberUsecase {
    suspend fun getStoreByNumber(
        storeNumber: String,
    ): Store?
}
