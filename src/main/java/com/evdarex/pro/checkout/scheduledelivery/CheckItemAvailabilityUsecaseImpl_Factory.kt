/*
 * Builds CheckItemAvailabilityUsecaseImpl for Dagger. Each get call asks both providers for their
 * current instances and builds a new use case from them, so any reuse of dependencies depends on
 * the providers passed in.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.storelocator.core.PickupStoreDatasource
import dagger.internal.Factory
import javax.inject.Provider

class CheckItemAvailabilityUsecaseImpl_Factory(
    private val pickupStoreDatasource: Provider<PickupStoreDatasource>,
    private val checkoutService: Provider<CheckoutService>
) : Factory<CheckItemAvailabilityUsecaseImpl> {

    override fun get(): CheckItemAvailabilityUsecaseImpl {
        return newInstance(pickupStoreDatasource.get(), checkoutService.get())
    }

    companion object {
        /**
         * create only stores the providers and resolves nothing until get is called. newInstance
         * takes dependencies that are already resolved and calls the constructor directly.
         */
        @JvmStatic
        fun create(
            pickupStoreDatasource: Provider<PickupStoreDatasource>,
            checkoutService: Provider<CheckoutService>
        ): CheckItemAvailabilityUsecaseImpl_Factory {
            return CheckItemAvailabilityUsecaseImpl_Factory(pickupStoreDatasource, checkoutService)
        }

        @JvmStatic
        fun newInstance(
            pickupStoreDatasource: PickupStoreDatasource,
            checkoutService: CheckoutService
        ): CheckItemAvailabilityUsecaseImpl {
            return CheckItemAvailabilityUsecaseImpl(pickupStoreDatasource, checkoutService)
        }
    }
}
