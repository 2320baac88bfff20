/*
 * Builds the maps Retrofit by handing a MapsConfig and an OkHttp Cache to
 * StoresModule.provideMapRetrofit. Both inputs come from providers that are resolved inside get(),
 * config first and then cache. The static helper adds a null check on the module's result.
 */
package com.evdarex.storelocator.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.Cache
import retrofit2.Retrofit

class StoresModule_ProvideMapRetrofitFactory(
  private val module: StoresModule,
  private val config: Provider<MapsConfig>,
  private val cache: Provider<Cache>,
) : Factory<Retrofit> {

  override fun get(): Retrofit {
    return provideMapRetrofit(module, config.get(), cache.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: StoresModule,
      config: Provider<MapsConfig>,
      cache: Provider<Cache>,
    ): StoresModule_ProvideMapRetrofitFactory {
      return StoresModule_ProvideMapRetrofitFactory(module, config, cache)
    }

    @JvmStatic
    fun provideMapRetrofit(module: StoresModule, config: MapsConfig, cache: Cache): Retrofit {
      return Preconditions.checkNotNull(
        module.provideMapRetrofit(config, cache),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
