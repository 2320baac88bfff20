/*
 * Creates DeliveryLatLongProvider instances for Dagger: get reads the AddressService provider on
 * each call and builds a fresh instance through newInstance. create wraps a provider into the
 * factory, and newInstance builds directly from a ready service, with nothing cached between
 * calls.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.data.address.service.AddressService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.class.incompletely.initialized.class.access"
)
class DeliveryLatLongProvider_Factory(
    private val addressService: Provider<AddressService>
) : Factory<DeliveryLatLongProvider> {
    override fun `get`(): DeliveryLatLongProvider = newInstance(addressService.`get`())

    companion object {
        @JvmStatic
        fun create(addressService: Provider<AddressService>): DeliveryLatLongProvider_Factory =
            DeliveryLatLongProvider_Factory(addressService)

        @JvmStatic
        fun newInstance(addressService: AddressService): DeliveryLatLongProvider =
            DeliveryLatLongProvider(addressService)
    }
}
