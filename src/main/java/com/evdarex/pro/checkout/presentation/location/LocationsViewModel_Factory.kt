/*
 * Builds LocationsViewModel from two providers. create wraps them in a factory, and each get call
 * asks both providers for a value and passes the values to newInstance, which calls the
 * constructor directly.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import dagger.internal.Factory
import javax.inject.Provider

class LocationsViewModel_Factory constructor(
    private val locationsRepository: Provider<LocationsRepository>,
    private val checkoutModelUpdates: Provider<CheckoutModelUpdates>
) : Factory<LocationsViewModel> {

    /**
     * The providers are read on every call, and each get yields a new view model.
     */
    override fun get() =
        newInstance(
            locationsRepository.get(),
            checkoutModelUpdates.get()
        )

    companion object {
        @JvmStatic
        fun create(
            locationsRepository: Provider<LocationsRepository>,
            checkoutModelUpdates: Provider<CheckoutModelUpdates>
        ) =
            LocationsViewModel_Factory(locationsRepository, checkoutModelUpdates)

        @JvmStatic
        fun newInstance(locationsRepository: LocationsRepository, checkoutModelUpdates: CheckoutModelUpdates) =
            LocationsViewModel(locationsRepository, checkoutModelUpdates)
    }
}
