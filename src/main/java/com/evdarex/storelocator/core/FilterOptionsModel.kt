/*
 * Records which store type filters are switched on; empty by default.
 */
package com.evdarex.storelocator.core

data class FilterOptionsModel(
    val filters: Map<StoreTypeFilter, Boolean> = mapOf()
)
