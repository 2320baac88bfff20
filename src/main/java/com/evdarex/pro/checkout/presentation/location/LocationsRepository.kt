/*
 * Contract for a location store exposed as a mutable state flow, with suspending load, add and
 * remove.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.baseOrder.model.Location
import kotlinx.coroutines.flow.MutableStateFlow

interface LocationsRepository {
    val flow: MutableStateFlow<List<Location>>
    suspend fun add(item: Location)
    suspend fun load()
    suspend fun remove(item: Location)
}
