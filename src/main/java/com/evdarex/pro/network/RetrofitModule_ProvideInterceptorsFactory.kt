/*
 * Dagger factory for RetrofitModule's interceptor-set contribution. get() delegates to the static
 * provideInterceptors, which calls the module. If the module returns null,
 * Preconditions.checkNotNull throws with the message below.
 */
package com.evdarex.pro.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor

class RetrofitModule_ProvideInterceptorsFactory(
  private val module: RetrofitModule
) : Factory<Set<@JvmSuppressWildcards Interceptor>> {

  override fun get(): Set<Interceptor> = provideInterceptors(module)

  companion object {
    @JvmStatic
    fun create(module: RetrofitModule): RetrofitModule_ProvideInterceptorsFactory =
      RetrofitModule_ProvideInterceptorsFactory(module)

    @JvmStatic
    fun provideInterceptors(module: RetrofitModule): Set<Interceptor> =
      Preconditions.checkNotNull(module.provideInterceptors(),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
