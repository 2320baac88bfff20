/*
 * Dagger factory for the @Named("noAuth") Retrofit binding. It differs from the unqualified one by
 * supplying a plain base URL string instead of a ServiceConfigProvider.
 */
package com.evdarex.pro.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.Interceptor
import retrofit2.Retrofit

class RetrofitModule_ProvideRetrofitNoAuthFactory(
  private val module: RetrofitModule,
  private val baseUrl: Provider<String>,
  private val cache: Provider<Cache>,
  private val interceptors: Provider<Set<@JvmSuppressWildcards Interceptor>>
) : Factory<Retrofit> {

  /**
   * Each call resolves baseUrl, cache and interceptors and asks the module for a Retrofit. Nothing
   * is kept here between calls.
   */
  override fun get(): Retrofit =
    provideRetrofitNoAuth(module, baseUrl.get(), cache.get(), interceptors.get())

  companion object {
    @JvmStatic
    fun create(
      module: RetrofitModule,
      baseUrl: Provider<String>,
      cache: Provider<Cache>,
      interceptors: Provider<Set<@JvmSuppressWildcards Interceptor>>
    ): RetrofitModule_ProvideRetrofitNoAuthFactory =
      RetrofitModule_ProvideRetrofitNoAuthFactory(module, baseUrl, cache, interceptors)

    @JvmStatic
    fun provideRetrofitNoAuth(
      module: RetrofitModule,
      baseUrl: String,
      cache: Cache,
      interceptors: Set<@JvmSuppressWildcards Interceptor>
    ): Retrofit =
      Preconditions.checkNotNull(module.provideRetrofitNoAuth(baseUrl, cache, interceptors),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
