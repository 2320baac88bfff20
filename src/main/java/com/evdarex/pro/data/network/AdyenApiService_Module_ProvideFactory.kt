/*
 * Dagger factory that supplies AdyenApiService from a module instance and a Retrofit provider.
 * Each call to get resolves Retrofit from the provider and passes it to the static provide.
 */
package com.evdarex.pro.data.network

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

class AdyenApiService_Module_ProvideFactory(
  private val module: AdyenApiService_Module,
  private val retrofit: Provider<Retrofit>,
) : Factory<AdyenApiService> {
  override fun `get`(): AdyenApiService = provide(module, retrofit.get())

  public companion object {
    @JvmStatic
    public fun create(module: AdyenApiService_Module, retrofit: Provider<Retrofit>):
        AdyenApiService_Module_ProvideFactory = AdyenApiService_Module_ProvideFactory(module,
        retrofit)

    // If the module returns null, checkNotNull throws with the given message, because the binding
    // is declared non-nullable.
    @JvmStatic
    public fun provide(module: AdyenApiService_Module, retrofit: Retrofit): AdyenApiService =
        Preconditions.checkNotNull(module.provide(retrofit),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
