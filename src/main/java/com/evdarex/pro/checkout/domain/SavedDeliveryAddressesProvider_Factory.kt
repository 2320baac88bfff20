/*
 * Dagger Factory that builds SavedDeliveryAddressesProvider from Providers of its two
 * dependencies.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.base.ui.GetString
import com.evdarex.pro.checkout.network.CheckoutService
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class SavedDeliveryAddressesProvider_Factory(
  private val checkoutService: Provider<CheckoutService>,
  private val getString: Provider<GetString>,
) : Factory<SavedDeliveryAddressesProvider> {
  /**
   * Calls get on each Provider in constructor order and builds a new
   * SavedDeliveryAddressesProvider on every call, caching nothing.
   */
  override fun get(): SavedDeliveryAddressesProvider = newInstance(
    checkoutService.get(),
    getString.get(),
  )

  companion object {
    @JvmStatic
    fun create(
      checkoutService: Provider<CheckoutService>,
      getString: Provider<GetString>,
    ): SavedDeliveryAddressesProvider_Factory =
      SavedDeliveryAddressesProvider_Factory(checkoutService, getString)

    // Builds the provider straight from already resolved dependencies, without Provider
    // indirection.
    @JvmStatic
    fun newInstance(
      checkoutService: CheckoutService,
      getString: GetString,
    ): SavedDeliveryAddressesProvider =
      SavedDeliveryAddressesProvider(checkoutService, getString)
  }
}
