/*
 * Supplies CartServiceImpl instances to Dagger. Its four dependencies are resolved from providers
 * each time get is called, so every call yields a new service.
 */
package com.evdarex.baseOrder.application

import android.app.Application

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.pro.data.product.repository.CartRepository

import dagger.internal.Factory

import javax.inject.Provider

class CartServiceImpl_Factory(
  private val cartRepository: Provider<CartRepository>,
  private val uiAnalytics: Provider<UiAnalytics>,
  private val productStoreProvider: Provider<ProductStoreProvider>,
  private val application: Provider<Application>
) : Factory<CartServiceImpl> {
  /**
   * Each provider's get runs in constructor-argument order: repository, analytics, store provider,
   * then application.
   */
  override fun get(): CartServiceImpl = newInstance(cartRepository.get(), uiAnalytics.get(),
      productStoreProvider.get(), application.get())

  companion object {
    // Wraps the providers without resolving any of them; resolution waits until get is called.
    @JvmStatic
    fun create(
      cartRepository: Provider<CartRepository>,
      uiAnalytics: Provider<UiAnalytics>,
      productStoreProvider: Provider<ProductStoreProvider>,
      application: Provider<Application>
    ): CartServiceImpl_Factory = CartServiceImpl_Factory(cartRepository, uiAnalytics,
        productStoreProvider, application)

    // Builds a service from dependencies that are already resolved, without going through the
    // providers.
    @JvmStatic
    fun newInstance(
      cartRepository: CartRepository,
      uiAnalytics: UiAnalytics,
      productStoreProvider: ProductStoreProvider,
      application: Application
    ): CartServiceImpl = CartServiceImpl(cartRepository, uiAnalytics, productStoreProvider,
        application)
  }
}
