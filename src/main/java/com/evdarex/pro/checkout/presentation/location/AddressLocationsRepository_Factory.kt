/*
 * Dagger factory for AddressLocationsRepository: get pulls a CheckoutService from the provider on
 * every call and hands it to newInstance, so each call builds a new repository. create only wraps
 * a provider in a new factory.
 */
package com.evdarex.pro.checkout.presentation.location

import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AddressLocationsRepository_Factory(
  private val checkoutService: Provider<CheckoutService>,
) : Factory<AddressLocationsRepository> {
  public override fun `get`(): AddressLocationsRepository =
      newInstance(checkoutService.`get`())

  public companion object {
    @JvmStatic
    public fun create(checkoutService: Provider<CheckoutService>): AddressLocationsRepository_Factory
        = AddressLocationsRepository_Factory(checkoutService)

    @JvmStatic
    public fun newInstance(checkoutService: CheckoutService): AddressLocationsRepository =
        AddressLocationsRepository(checkoutService)
  }
}
