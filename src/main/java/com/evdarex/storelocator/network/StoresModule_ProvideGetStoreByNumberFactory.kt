/*
 * Supplies a GetStoreByNumberUsecase by calling StoresModule.provideGetStoreByNumber with a
 * StoresDatasource. create() only stores the module and the provider, and nothing is built until
 * get(). Each get() pulls a datasource and calls the module again.
 */
package com.evdarex.storelocator.network

import com.evdarex.storelocator.core.GetStoreByNumberUsecase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StoresModule_ProvideGetStoreByNumberFactory(
  private val module: StoresModule,
  private val storesDatasource: Provider<StoresDatasource>,
) : Factory<GetStoreByNumberUsecase> {

  override fun get(): GetStoreByNumberUsecase {
    return provideGetStoreByNumber(module, storesDatasource.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: StoresModule,
      storesDatasource: Provider<StoresDatasource>,
    ): StoresModule_ProvideGetStoreByNumberFactory {
      return StoresModule_ProvideGetStoreByNumberFactory(module, storesDatasource)
    }

    @JvmStatic
    fun provideGetStoreByNumber(
      module: StoresModule,
      storesDatasource: StoresDatasource,
    ): GetStoreByNumberUsecase {
      // A null from the module fails here with a NullPointerException instead of being injected.
      return Preconditions.checkNotNull(
        module.provideGetStoreByNumber(storesDatasource),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
