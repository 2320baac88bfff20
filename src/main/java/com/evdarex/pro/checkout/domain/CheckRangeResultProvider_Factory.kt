/*
 * Dagger factory that builds CheckRangeResultProvider from four injected providers. get resolves
 * every provider on each call and passes the values to newInstance, so each call constructs a new
 * provider object. create only wraps the given providers in a factory.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class CheckRangeResultProvider_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val deliveryLatLongProvider: Provider<DeliveryLatLongProvider>,
  private val validateAddressUseCase: Provider<ValidateAddressUseCase>,
  private val checkDeliveryRangeUseCase: Provider<CheckDeliveryRangeUseCase>,
) : Factory<CheckRangeResultProvider> {
  /**
   * Calls get on each Provider in constructor order; the scoping of each dependency decides
   * whether it is shared or created anew.
   */
  public override fun `get`(): CheckRangeResultProvider = newInstance(
      checkoutModelUpdates.get(),
      deliveryLatLongProvider.get(),
      validateAddressUseCase.get(),
      checkDeliveryRangeUseCase.get(),
  )

  public companion object {
    // @JvmStatic exposes create as a static method to Java callers.
    @JvmStatic
    public fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      deliveryLatLongProvider: Provider<DeliveryLatLongProvider>,
      validateAddressUseCase: Provider<ValidateAddressUseCase>,
      checkDeliveryRangeUseCase: Provider<CheckDeliveryRangeUseCase>,
    ): CheckRangeResultProvider_Factory = CheckRangeResultProvider_Factory(checkoutModelUpdates,
        deliveryLatLongProvider, validateAddressUseCase, checkDeliveryRangeUseCase)

    // Calls the constructor directly, so callers can pass ready instances without Provider
    // wrappers.
    @JvmStatic
    public fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      deliveryLatLongProvider: DeliveryLatLongProvider,
      validateAddressUseCase: ValidateAddressUseCase,
      checkDeliveryRangeUseCase: CheckDeliveryRangeUseCase,
    ): CheckRangeResultProvider = CheckRangeResultProvider(checkoutModelUpdates,
        deliveryLatLongProvider, validateAddressUseCase, checkDeliveryRangeUseCase)
  }
}
