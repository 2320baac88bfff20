/*
 * Dagger factory for ValidPersonIdProvider. get() resolves the CheckoutService provider each time
 * and builds a new instance through newInstance.
 */
package com.evdarex.pro.checkout.network

import dagger.internal.Factory
import javax.inject.Provider

internal class ValidPersonIdProvider_Factory(
  private val checkoutService: Provider<CheckoutService>
) : Factory<ValidPersonIdProvider> {
  /**
   * No caching here; any reuse depends on the provider's scope.
   */
  override fun `get`(): ValidPersonIdProvider = newInstance(checkoutService.get())

  public companion object {
    @JvmStatic
    public fun create(checkoutService: Provider<CheckoutService>): ValidPersonIdProvider_Factory =
        ValidPersonIdProvider_Factory(checkoutService)

    @JvmStatic
    public fun newInstance(checkoutService: CheckoutService): ValidPersonIdProvider =
        ValidPersonIdProvider(checkoutService)
  }
}
