/*
 * Dagger factory that creates RangeCheckRequestBodyFactory from a DeliveryLatLongProvider and a
 * CheckoutModelUpdates. Each dependency is supplied through a Provider. The factory resolves both
 * providers and passes the results to the constructor.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider

import dagger.internal.Factory

import javax.inject.Provider

class RangeCheckRequestBodyFactory_Factory(
        private val latLongProvider: Provider<DeliveryLatLongProvider>,
        private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
) : Factory<RangeCheckRequestBodyFactory> {
    /**
     * Calls get() on both providers on every call, so each request builds a new
     * RangeCheckRequestBodyFactory from whatever instances the providers return at that moment.
     */
    public override fun `get`(): RangeCheckRequestBodyFactory =
            newInstance(latLongProvider.get(), checkoutModelUpdates.get())

    public companion object {
        // create only wraps the providers without resolving them. newInstance skips providers and
        // takes dependencies that are already resolved.
        @JvmStatic
        fun create(
            latLongProvider: Provider<DeliveryLatLongProvider>,
            checkoutModelUpdates: Provider<CheckoutModelUpdates>,
        ): RangeCheckRequestBodyFactory_Factory =
                RangeCheckRequestBodyFactory_Factory(latLongProvider, checkoutModelUpdates)

        @JvmStatic
        fun newInstance(latLongProvider: DeliveryLatLongProvider,
                        checkoutModelUpdates: CheckoutModelUpdates): RangeCheckRequestBodyFactory
            = RangeCheckRequestBodyFactory(latLongProvider, checkoutModelUpdates)
    }
}
