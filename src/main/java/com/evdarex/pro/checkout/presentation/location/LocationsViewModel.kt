/*
 * Keeps the location picker's state. Each list the repository emits replaces State.items,
 * selectItem and removeItem change the selection, and submit hands the selected location to
 * checkoutModelUpdates. At construction, collection of the repository flow is set up before the
 * load is launched.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ContributesEntryPoint(clazz = AppScope::class)
class LocationsViewModel @Inject constructor(
    private val locationsRepository: LocationsRepository,
    val checkoutModelUpdates: CheckoutModelUpdates
) : ViewModel() {

    val stateFlow = MutableStateFlow(value = State())

    init {
        // Mirror repository updates into the item list of the state
        locationsRepository.flow.alsoCollect(viewModelScope) { items ->
            stateFlow.value = stateFlow.value.copy(items = items)
        }

        viewModelScope.launch {
            locationsRepository.load()
        }
    }

    data class State(
        val items: List<Location> = emptyList(),
        val selectedItem: Location? = null
    )

    fun selectItem(location: Location): Boolean =
        stateFlow.mutate { copy(selectedItem = location) }

    fun removeItem(location: Location): Job =
        viewModelScope.launch {
            // The selection is cleared before the repository removal starts, so a submit in
            // between finds nothing to send.
            if (stateFlow.value.selectedItem == location)
                stateFlow.mutate { copy(selectedItem = null) }
            locationsRepository.remove(location)
        }

    /**
     * Returns null and sends nothing when no location is selected.
     */
    fun submit() = stateFlow.value.selectedItem?.let { checkoutModelUpdates.updateLocation(it) }
}
