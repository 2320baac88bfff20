/*
 * Dagger Factory for AddToCartParamsMapper; as a singleton object, create returns itself and get
 * builds a fresh mapper on each call.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import dagger.internal.Factory

object AddToCartParamsMapper_Factory : Factory<AddToCartParamsMapper> {
  override fun get(): AddToCartParamsMapper = newInstance()

  @JvmStatic
  fun create(): AddToCartParamsMapper_Factory = this

  @JvmStatic
  fun newInstance(): AddToCartParamsMapper = AddToCartParamsMapper()
}
