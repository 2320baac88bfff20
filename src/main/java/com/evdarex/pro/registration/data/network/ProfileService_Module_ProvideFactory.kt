/*
 * Dagger factory for ProfileService: each get() resolves Retrofit from its provider and passes it
 * to the module's provide method.
 */
package com.evdarex.pro.registration.data.network

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

public class ProfileService_Module_ProvideFactory(
  private val module: ProfileService_Module,
  private val retrofit: Provider<Retrofit>,
) : Factory<ProfileService> {
  /**
   * The Retrofit provider is resolved again on every call; singleton caching is left to the
   * component.
   */
  public override fun `get`(): ProfileService = provide(module, retrofit.`get`())

  public companion object {
    @JvmStatic
    public fun create(module: ProfileService_Module, retrofit: Provider<Retrofit>): ProfileService_Module_ProvideFactory = ProfileService_Module_ProvideFactory(module,
        retrofit)

    @JvmStatic
    public fun provide(module: ProfileService_Module, retrofit: Retrofit): ProfileService = Preconditions.checkNotNull(module.provide(retrofit),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
