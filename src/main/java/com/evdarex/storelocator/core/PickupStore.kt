/*
 * Holds the chosen pickup store in a state flow and saves it to the datasource when there is one.
 * set logs a select_store event, saves the store, updates the flow, and then calls onSetStore.
 * load refreshes the flow from the saved store number.
 */
package com.evdarex.storelocator.core

import com.evdarex.base.ui.UiAnalytics

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PickupStore @Inject constructor(
    private val pickupStoreDatasource: PickupStoreDatasource?,
    private val getStoreByNumber: GetStoreByNumberUsecase,
    private val analyticsUsecase: UiAnalytics,
) {
    private val _flow = MutableStateFlow<Store?>(null)
    var onSetStore: ((Store?) -> Unit)? = null

    val flow: StateFlow<Store?> = _flow
    /**
     * Set once at construction: true when no datasource was injected.
     */
    val isDisabled: Boolean = pickupStoreDatasource == null

    fun set(store: Store?) {
        analyticsUsecase.logEvent(eventTag = "select_store", params = mapOf("interaction_type" to "button"))
        pickupStoreDatasource?.value = store
        _flow.value = store
        onSetStore?.invoke(store)
    }

    suspend fun load(): Store? {
        // Returns null without emitting when there is no datasource or no saved store.
        val storenum = pickupStoreDatasource?.value?.storenum ?: return null
        val reloaded = getStoreByNumber.getStoreByNumber(storeNumber = storenum)
        _flow.emit(reloaded)
        return reloaded
    }
}
