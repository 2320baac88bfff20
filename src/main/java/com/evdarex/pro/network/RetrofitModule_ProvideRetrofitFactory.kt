/*
 * Dagger factory for the unqualified Retrofit binding. It holds the module together with providers
 * for ServiceConfigProvider, Cache and the interceptor set. On each get() it resolves all three
 * and hands them to RetrofitModule.provideRetrofit.
 */
package com.evdarex.pro.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Retrofit

class RetrofitModule_ProvideRetrofitFactory(
  private val module: RetrofitModule,
  private val serviceConfig: Provider<ServiceConfigProvider>,
  private val cache: Provider<Cache>,
  private val interceptors: Provider<Set<@JvmSuppressWildcards Interceptor>>
) : Factory<Retrofit> {

  /**
   * The providers are resolved in the order serviceConfig, cache, interceptors. This factory keeps
   * no instance, so each call asks the module again.
   */
  override fun get(): Retrofit =
    provideRetrofit(module, serviceConfig.get(), cache.get(), interceptors.get())

  companion object {
    @JvmStatic
    fun create(
      module: RetrofitModule,
      serviceConfig: Provider<ServiceConfigProvider>,
      cache: Provider<Cache>,
      interceptors: Provider<Set<@JvmSuppressWildcards Interceptor>>
    ): RetrofitModule_ProvideRetrofitFactory =
      RetrofitModule_ProvideRetrofitFactory(module, serviceConfig, cache, interceptors)

    @JvmStatic
    fun provideRetrofit(
      module: RetrofitModule,
      serviceConfig: ServiceConfigProvider,
      cache: Cache,
      interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): Retrofit =
      Preconditions.checkNotNull(module.provideRetrofit(serviceConfig, cache, interceptors),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
