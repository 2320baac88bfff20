/*
 * Dagger factory for the use case: create stores the three Providers, and get pulls one value from
 * each at call time and hands them to newInstance. newInstance calls the constructor directly, so
 * each get produces a new use case.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.HasProductColorProvider
import com.evdarex.pro.data.product.repository.ProductRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GetExteriorVinylSafeUsecase_Factory(
    private val getProductParamsProvider: Provider<GetProductParamsProvider>,
    private val repository: Provider<ProductRepository>,
    private val hasProductColorProvider: Provider<HasProductColorProvider>
) : Factory<GetExteriorVinylSafeUsecase> {

  /**
   * Providers are queried on each call, so whether dependencies are shared depends on what those
   * providers return.
   */
  override fun get(): GetExteriorVinylSafeUsecase {
    return newInstance(getProductParamsProvider.get(), repository.get(), hasProductColorProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
        getProductParamsProvider: Provider<GetProductParamsProvider>,
        repository: Provider<ProductRepository>,
        hasProductColorProvider: Provider<HasProductColorProvider>
    ): GetExteriorVinylSafeUsecase_Factory {
      return GetExteriorVinylSafeUsecase_Factory(getProductParamsProvider, repository, hasProductColorProvider)
    }

    /**
     * Static on the JVM so Java callers can build the use case without a factory instance.
     */
    @JvmStatic
    fun newInstance(
        getProductParamsProvider: GetProductParamsProvider,
        repository: ProductRepository,
        hasProductColorProvider: HasProductColorProvider
    ): GetExteriorVinylSafeUsecase {
      return GetExteriorVinylSafeUsecase(getProductParamsProvider, repository, hasProductColorProvider)
    }
  }
}
