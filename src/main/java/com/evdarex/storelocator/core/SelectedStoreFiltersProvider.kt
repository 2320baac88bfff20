/*
 * Holds the current store filter selection in one state flow that is shared as a singleton; update
 * replaces the selection, get reads it, and reset restores the default model.
 */
package com.evdarex.storelocator.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class SelectedStoreFiltersProvider @Inject constructor() {

    private val _flow = MutableStateFlow(FilterOptionsModel())
    val flow = _flow as StateFlow<FilterOptionsModel>

    fun update(inputs: FilterOptionsModel) {
        _flow.value = inputs
    }

    fun get() = _flow.value

    fun reset() {
        _flow.value = FilterOptionsModel()
    }
}
