/*
 * Builds DeliveryStatusOrderWeightProvider instances for Dagger from three Providers, one per
 * constructor argument. create only stores the providers without resolving them; get resolves each
 * provider when called and passes the results to newInstance. Every get call therefore constructs
 * a new DeliveryStatusOrderWeightProvider.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.storelocator.core.PickupStoreDatasource

import dagger.internal.Factory

import javax.inject.Provider

class DeliveryStatusOrderWeightProvider_Factory(
  private val checkoutService: Provider<CheckoutService>,
  private val pickupStoreDatasource: Provider<PickupStoreDatasource>,
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
) : Factory<DeliveryStatusOrderWeightProvider> {
  override fun `get`(): DeliveryStatusOrderWeightProvider =
      newInstance(checkoutService.get(), pickupStoreDatasource.get(), checkoutModelUpdates.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers.
    @JvmStatic
    public fun create(
      checkoutService: Provider<CheckoutService>,
      pickupStoreDatasource: Provider<PickupStoreDatasource>,
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
    ): DeliveryStatusOrderWeightProvider_Factory =
        DeliveryStatusOrderWeightProvider_Factory(checkoutService, pickupStoreDatasource,
            checkoutModelUpdates)

    // Constructs directly from already-resolved dependencies, skipping the Provider lookup.
    @JvmStatic
    public fun newInstance(
      checkoutService: CheckoutService,
      pickupStoreDatasource: PickupStoreDatasource,
      checkoutModelUpdates: CheckoutModelUpdates,
    ): DeliveryStatusOrderWeightProvider =
        DeliveryStatusOrderWeightProvider(checkoutService, pickupStoreDatasource,
            checkoutModelUpdates)
  }
}
