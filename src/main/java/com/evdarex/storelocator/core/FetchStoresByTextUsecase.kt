/*
 * Defines the text store search, which returns fetch states, plus the suspend Getter that supplies
 * the raw store list.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.Fetch
import kotlinx.coroutines.flow.Flow

interface FetchStoresByTextUsecase {
    operator fun invoke(searchText: String): Flow<Fetch<List<Store>>>

    interface Getter {
        suspend fun getStoresByText(searchText: String): List<Store>
    }
}
