/*
 * Builds ProductRepository instances for Dagger. The factory holds providers for both dependencies
 * and resolves them only when get is called. The static create and newInstance helpers let callers
 * build the factory, or build the repository directly from dependencies they already hold.
 */
package com.evdarex.pro.data.product.repository

import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper

import dagger.internal.Factory

import javax.inject.Provider

class ProductRepository_Factory(
  private val productApiService: Provider<ProductApiService>,
  private val productResponseMapper: Provider<ProductResponseMapper>,
) : Factory<ProductRepository> {

  /**
   * Each call asks both providers again and builds a new repository, so any sharing of
   * dependencies depends on how those providers are scoped.
   */
  override fun get(): ProductRepository =
    newInstance(productApiService.get(), productResponseMapper.get())

  companion object {
    @JvmStatic
    fun create(
      productApiService: Provider<ProductApiService>,
      productResponseMapper: Provider<ProductResponseMapper>,
    ): ProductRepository_Factory = ProductRepository_Factory(productApiService, productResponseMapper)

    // Skips the providers and passes already-resolved dependencies straight to the repository
    // constructor.
    @JvmStatic
    fun newInstance(
      productApiService: ProductApiService,
      productResponseMapper: ProductResponseMapper,
    ): ProductRepository = ProductRepository(productApiService, productResponseMapper)
  }
}
