/*
 * Supplies FetchStoresByLatLngUsecase.Getter by resolving a StoresDatasource from its Provider on
 * each get() call. That datasource is passed through
 * StoresModule.provideFetchStoresByLatLngUsecaseGetter, which returns the same object typed as the
 * interface.
 */
package com.evdarex.storelocator.network

import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory(
  private val `module`: StoresModule,
  private val storesDatasource: Provider<StoresDatasource>,
) : Factory<FetchStoresByLatLngUsecase.Getter> {
  public override fun `get`(): FetchStoresByLatLngUsecase.Getter =
      provideFetchStoresByLatLngUsecaseGetter(module, storesDatasource.get())

  public companion object {
    // Stores the module and the provider without resolving either; nothing is fetched until get()
    // runs.
    @JvmStatic
    public fun create(module: StoresModule, storesDatasource: Provider<StoresDatasource>):
        StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory =
        StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory(module, storesDatasource)

    // checkNotNull turns a null result from the module into an exception carrying this message,
    // rather than returning null.
    @JvmStatic
    public fun provideFetchStoresByLatLngUsecaseGetter(module: StoresModule, storesDatasource:
        StoresDatasource): FetchStoresByLatLngUsecase.Getter =
        Preconditions.checkNotNull(module.provideFetchStoresByLatLngUsecaseGetter(storesDatasource), "Cannot return null from a non-@Nullable @Provides method")
  }
}
