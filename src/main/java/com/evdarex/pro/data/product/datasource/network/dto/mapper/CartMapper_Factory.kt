/*
 * Dagger Factory for CartMapper, holding a Provider for its CartItemMapper dependency.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

import javax.inject.Provider

class CartMapper_Factory(private val cartItemMapper: Provider<CartItemMapper>) :
    Factory<CartMapper> {
  /**
   * Asks the provider for a CartItemMapper on every call and passes it to a new CartMapper.
   */
  override fun get(): CartMapper = newInstance(cartItemMapper.get())

  companion object {
    @JvmStatic
    fun create(cartItemMapper: Provider<CartItemMapper>): CartMapper_Factory =
        CartMapper_Factory(cartItemMapper)

    @JvmStatic fun newInstance(cartItemMapper: CartItemMapper): CartMapper =
        CartMapper(cartItemMapper)
  }
}
