/*
 * Dagger factory for GetProductParamsProvider. create wraps the Provider for the product store and
 * the one for the load-params registry. get() resolves both on each call and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.evdarex.productdetailpage.provider

import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class GetProductParamsProvider_Factory(
  private val productStoreProvider: Provider<ProductStoreProvider>,
  private val loadProductParamsRegistry: Provider<LoadProductParamsRegistry>,
) : Factory<GetProductParamsProvider> {
  /**
   * Arguments go in constructor order, store provider first and then registry; both are resolved
   * anew on each get(), so sharing follows the Providers' scoping.
   */
  override fun get(): GetProductParamsProvider = newInstance(productStoreProvider.get(),
      loadProductParamsRegistry.get())

  public companion object {
    @JvmStatic
    public fun create(
      productStoreProvider: Provider<ProductStoreProvider>,
      loadProductParamsRegistry: Provider<LoadProductParamsRegistry>,
    ): GetProductParamsProvider_Factory = GetProductParamsProvider_Factory(productStoreProvider,
        loadProductParamsRegistry)

    @JvmStatic
    public fun newInstance(productStoreProvider: ProductStoreProvider,
        loadProductParamsRegistry: LoadProductParamsRegistry): GetProductParamsProvider =
        GetProductParamsProvider(productStoreProvider, loadProductParamsRegistry)
  }
}
