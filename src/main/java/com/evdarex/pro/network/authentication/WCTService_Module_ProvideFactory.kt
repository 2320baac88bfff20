/*
 * Exposes WCTService_Module.provide as an injection factory. get fetches the named Retrofit from
 * its provider and passes it, with the module instance, to the static provide.
 */
package com.evdarex.pro.network.authentication

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

public class WCTService_Module_ProvideFactory(
  private val module: WCTService_Module,
  private val retrofit: Provider<Retrofit>,
) : Factory<WCTService> {
  public override fun `get`(): WCTService = provide(module, retrofit.`get`())

  public companion object {
    @JvmStatic
    public fun create(module: WCTService_Module, retrofit: Provider<Retrofit>):
        WCTService_Module_ProvideFactory = WCTService_Module_ProvideFactory(module, retrofit)

    @JvmStatic
    public fun provide(module: WCTService_Module, retrofit: Retrofit): WCTService =
        Preconditions.checkNotNull(module.provide(retrofit), "Cannot return null from a non-@Nullable @Provides method")
  }
}
