/*
 * Builds the store-service Retrofit from a ServiceConfigProvider and an OkHttp Cache through
 * StoresModule.provideStoreRetrofit. It has the same shape as the maps factory but takes a
 * different config type. The providers are resolved on every get(), and a null module result
 * becomes a NullPointerException.
 */
package com.evdarex.storelocator.network

import com.evdarex.pro.network.ServiceConfigProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.Cache
import retrofit2.Retrofit

class StoresModule_ProvideStoreRetrofitFactory(
  private val module: StoresModule,
  private val config: Provider<ServiceConfigProvider>,
  private val cache: Provider<Cache>,
) : Factory<Retrofit> {

  /**
   * Nothing is cached here, so two get() calls make two module calls and, unless the module reuses
   * an object, produce two Retrofit instances.
   */
  override fun get(): Retrofit {
    return provideStoreRetrofit(module, config.get(), cache.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: StoresModule,
      config: Provider<ServiceConfigProvider>,
      cache: Provider<Cache>,
    ): StoresModule_ProvideStoreRetrofitFactory {
      return StoresModule_ProvideStoreRetrofitFactory(module, config, cache)
    }

    @JvmStatic
    fun provideStoreRetrofit(
      module: StoresModule,
      config: ServiceConfigProvider,
      cache: Cache,
    ): Retrofit {
      return Preconditions.checkNotNull(
        module.provideStoreRetrofit(config, cache),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
