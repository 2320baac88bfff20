/*
 * Builds CartRepository instances for Dagger from three providers. The factory only stores the
 * providers. Each get() call pulls a value from every provider, in constructor order, and passes
 * them to newInstance. Whether those values are shared or new each time is decided by the
 * providers, not here.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.CartApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.AddToCartParamsMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartMapper

import dagger.internal.Factory

import javax.inject.Provider

class CartRepository_Factory(
  private val cartApiService: Provider<CartApiService>,
  private val cartMapper: Provider<CartMapper>,
  private val addToCartParamsMapper: Provider<AddToCartParamsMapper>
) : Factory<CartRepository> {
  override fun `get`(): CartRepository = newInstance(cartApiService.get(), cartMapper.get(),
      addToCartParamsMapper.get())

  companion object {
    // Only wraps the providers; no dependency is resolved until get() runs.
    @JvmStatic
    fun create(
      cartApiService: Provider<CartApiService>,
      cartMapper: Provider<CartMapper>,
      addToCartParamsMapper: Provider<AddToCartParamsMapper>
    ): CartRepository_Factory = CartRepository_Factory(cartApiService, cartMapper,
        addToCartParamsMapper)

    // Plain constructor call on already-resolved dependencies, the same one get() uses.
    @JvmStatic
    fun newInstance(
      cartApiService: CartApiService,
      cartMapper: CartMapper,
      addToCartParamsMapper: AddToCartParamsMapper
    ): CartRepository = CartRepository(cartApiService, cartMapper, addToCartParamsMapper)
  }
}
