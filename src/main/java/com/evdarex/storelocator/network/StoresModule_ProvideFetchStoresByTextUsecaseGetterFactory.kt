/*
 * Supplies a FetchStoresByTextUsecase.Getter to Dagger by delegating to
 * StoresModule.provideFetchStoresByTextUsecaseGetter. An instance keeps the module and a
 * StoresDatasource provider. get() asks that provider for a datasource only when it is called,
 * then passes it through the static helper, which rejects a null result.
 */
package com.evdarex.storelocator.network

import com.evdarex.storelocator.core.FetchStoresByTextUsecase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory(
  private val module: StoresModule,
  private val storesDatasource: Provider<StoresDatasource>,
) : Factory<FetchStoresByTextUsecase.Getter> {

  override fun get(): FetchStoresByTextUsecase.Getter {
    return provideFetchStoresByTextUsecaseGetter(module, storesDatasource.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: StoresModule,
      storesDatasource: Provider<StoresDatasource>,
    ): StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory {
      return StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory(module, storesDatasource)
    }

    @JvmStatic
    fun provideFetchStoresByTextUsecaseGetter(
      module: StoresModule,
      storesDatasource: StoresDatasource,
    ): FetchStoresByTextUsecase.Getter {
      // If the module method returns null, this throws a NullPointerException with the message
      // below, so null never reaches the injection site.
      return Preconditions.checkNotNull(
        module.provideFetchStoresByTextUsecaseGetter(storesDatasource),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
