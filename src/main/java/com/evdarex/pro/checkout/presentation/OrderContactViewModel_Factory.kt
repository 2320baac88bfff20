/*
 * Dagger factory that builds OrderContactViewModel from providers of its two dependencies. get()
 * resolves both providers anew on every call, while newInstance takes dependencies that are
 * already resolved.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CurrentUserProvider
import dagger.internal.Factory
import javax.inject.Provider

class OrderContactViewModel_Factory(
  private val checkoutModelUpdates: Provider<CheckoutModelUpdates>,
  private val currentUserProvider: Provider<CurrentUserProvider>
) : Factory<OrderContactViewModel> {

  override fun get(): OrderContactViewModel {
    // Whether repeated calls share the same dependencies depends on how each provider is scoped.
    return newInstance(checkoutModelUpdates.get(), currentUserProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
      checkoutModelUpdates: Provider<CheckoutModelUpdates>,
      currentUserProvider: Provider<CurrentUserProvider>
    ): OrderContactViewModel_Factory {
      return OrderContactViewModel_Factory(checkoutModelUpdates, currentUserProvider)
    }

    @JvmStatic
    fun newInstance(
      checkoutModelUpdates: CheckoutModelUpdates,
      currentUserProvider: CurrentUserProvider
    ): OrderContactViewModel {
      // No providers are involved here, so the caller owns how these instances are obtained.
      return OrderContactViewModel(checkoutModelUpdates, currentUserProvider)
    }
  }
}
