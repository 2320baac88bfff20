/*
 * Pairs a marker's store with whether that marker is drawn as selected.
 */
package com.evdarex.storelocator.ui

import com.evdarex.base.ExcludeGeneratedFromJacoco
import com.evdarex.storelocator.core.Store

@ExcludeGeneratedFromJacoco
data class MarkerState(
    val store: Store,
    val isSelected: Boolean,
)
