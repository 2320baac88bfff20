/*
 * Supplies ColorSkusRepository to Dagger from two providers. get() reads the product service
 * provider and then the mapper provider, and hands the results to newInstance. create only stores
 * the providers, so nothing is resolved until get() is called.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ColorSkusMapper

import dagger.internal.Factory

import javax.inject.Provider

class ColorSkusRepository_Factory(
  private val productApiService: Provider<ProductApiService>,
  private val colorSkusMapper: Provider<ColorSkusMapper>
) : Factory<ColorSkusRepository> {
  override fun `get`(): ColorSkusRepository = newInstance(productApiService.get(),
      colorSkusMapper.get())

  companion object {
    @JvmStatic
    fun create(
      productApiService: Provider<ProductApiService>,
      colorSkusMapper: Provider<ColorSkusMapper>
    ): ColorSkusRepository_Factory = ColorSkusRepository_Factory(productApiService, colorSkusMapper)

    // Builds the repository from already-resolved dependencies without going through providers.
    @JvmStatic
    fun newInstance(productApiService: ProductApiService, colorSkusMapper: ColorSkusMapper):
        ColorSkusRepository = ColorSkusRepository(productApiService, colorSkusMapper)
  }
}
