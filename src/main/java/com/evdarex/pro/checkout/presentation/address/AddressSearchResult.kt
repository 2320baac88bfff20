package com.evdarex.pro.checkout.presentation.address

import com.evdarex.base.ui.Fetch
import com.evdarex.baseOrder.domain.AddressModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Singleton that holds the state of an [AddressSearchViewModel]'s selected result,
 * so that the [AddDeliveryAddressViewModel] can read it.
 */
@Singleton
class AddressSearchResult @Inject constructor() {

    val flow: MutableStateFlow<Fetch<AddressModel>> = MutableStateFlow(Fetch.NoResults)

    fun reset() {
        flow.value = Fetch.NoResults
    }

    /**
     * Reading consumes the result. A second call returns null, and so does a Loading or NoResults
     * state.
     */
    fun get(): AddressModel? {
        val results = flow.value
        // The value is captured first, because the reset overwrites it.
        reset()
        return  (results as? Fetch.Results)?.results
    }
}
