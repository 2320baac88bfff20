/*
 * Supplies GetSkuDetailParamFactory instances through the Dagger Factory interface. get() resolves
 * a ProductStoreProvider and a SelectedAccountProvider from the injected Provider objects and
 * hands them to newInstance.
 */
package com.evdarex.baseOrder.application

import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.user.domain.SelectedAccountProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class GetSkuDetailParamFactory_Factory(
  private val productStoreProvider: Provider<ProductStoreProvider>,
  private val userDataProvider: Provider<SelectedAccountProvider>,
) : Factory<GetSkuDetailParamFactory> {
  /**
   * Nothing is cached, so each get() call resolves both providers again and constructs a new
   * instance.
   */
  override fun `get`(): GetSkuDetailParamFactory =
      newInstance(productStoreProvider.`get`(), userDataProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(productStoreProvider: Provider<ProductStoreProvider>,
        userDataProvider: Provider<SelectedAccountProvider>): GetSkuDetailParamFactory_Factory =
        GetSkuDetailParamFactory_Factory(productStoreProvider, userDataProvider)

    @JvmStatic
    public fun newInstance(productStoreProvider: ProductStoreProvider,
        userDataProvider: SelectedAccountProvider): GetSkuDetailParamFactory =
        GetSkuDetailParamFactory(productStoreProvider, userDataProvider)
  }
}
