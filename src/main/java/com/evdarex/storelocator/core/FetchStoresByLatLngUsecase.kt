/*
 * Defines the coordinate store search, which returns fetch states, plus the suspend Getter that
 * supplies the raw store list.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.Fetch
import kotlinx.coroutines.flow.Flow

interface FetchStoresByLatLngUsecase {
    operator fun invoke(lat: Double, lng: Double): Flow<Fetch<List<Store>>>

    interface Getter {
        suspend fun getStoresByLatLng(lat: Double, lng: Double): List<Store>
    }
}
