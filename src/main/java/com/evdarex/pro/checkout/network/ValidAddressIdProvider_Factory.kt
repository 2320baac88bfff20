/*
 * Dagger factory for ValidAddressIdProvider: get() asks both held providers for a CheckoutService
 * and a UniqueNameGenerator and hands them to newInstance, which calls the constructor directly.
 */
package com.evdarex.pro.checkout.network

import dagger.internal.Factory
import javax.inject.Provider

internal class ValidAddressIdProvider_Factory(
  private val checkoutService: Provider<CheckoutService>,
  private val nameGenerator: Provider<UniqueNameGenerator>
) : Factory<ValidAddressIdProvider> {
  override fun `get`(): ValidAddressIdProvider = newInstance(checkoutService.get(),
      nameGenerator.get())

  public companion object {
    @JvmStatic
    public fun create(checkoutService: Provider<CheckoutService>,
        nameGenerator: Provider<UniqueNameGenerator>): ValidAddressIdProvider_Factory =
        ValidAddressIdProvider_Factory(checkoutService, nameGenerator)

    @JvmStatic
    public fun newInstance(checkoutService: CheckoutService, nameGenerator: UniqueNameGenerator):
        ValidAddressIdProvider = ValidAddressIdProvider(checkoutService, nameGenerator)
  }
}
