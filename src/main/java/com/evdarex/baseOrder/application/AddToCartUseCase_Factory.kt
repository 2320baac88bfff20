/*
 * Supplies AddToCartUseCase instances to Dagger. Each call to get pulls an analytics sink and a
 * cart repository from the providers and builds a new use case, so no instance is cached here.
 */
package com.evdarex.baseOrder.application

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.data.product.repository.CartRepository

import dagger.internal.Factory

import javax.inject.Provider

class AddToCartUseCase_Factory(
  private val uiAnalytics: Provider<UiAnalytics>,
  private val cartRepository: Provider<CartRepository>
) : Factory<AddToCartUseCase> {
  override fun get(): AddToCartUseCase =
      newInstance(uiAnalytics.get(), cartRepository.get())

  companion object {
    @JvmStatic
    fun create(uiAnalytics: Provider<UiAnalytics>, cartRepository: Provider<CartRepository>):
        AddToCartUseCase_Factory = AddToCartUseCase_Factory(uiAnalytics, cartRepository)

    // Builds the use case from dependencies that are already resolved, without going through the
    // providers.
    @JvmStatic
    fun newInstance(uiAnalytics: UiAnalytics, cartRepository: CartRepository): AddToCartUseCase =
        AddToCartUseCase(uiAnalytics, cartRepository)
  }
}
