/*
 * Dagger Factory for CartItemMapper; create returns this singleton and get returns a new mapper on
 * each call.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

object CartItemMapper_Factory : Factory<CartItemMapper> {
  override fun get(): CartItemMapper = newInstance()

  @JvmStatic
  fun create(): CartItemMapper_Factory = this

  @JvmStatic
  fun newInstance(): CartItemMapper = CartItemMapper()
}
