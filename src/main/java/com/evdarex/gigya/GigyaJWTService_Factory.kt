/*
 * Dagger factory for GigyaJWTService. create stores a Provider of GigyaProvider, and each get call
 * pulls a GigyaProvider from it and builds a new service through newInstance.
 */
package com.evdarex.gigya

import dagger.internal.Factory
import javax.inject.Provider

public class GigyaJWTService_Factory(
  private val gigyaSdk: Provider<GigyaProvider>,
) : Factory<GigyaJWTService> {
  public override fun `get`(): GigyaJWTService = newInstance(gigyaSdk.get())

  public companion object {
    @JvmStatic
    public fun create(gigyaSdk: Provider<GigyaProvider>): GigyaJWTService_Factory =
        GigyaJWTService_Factory(gigyaSdk)

    @JvmStatic
    public fun newInstance(gigyaSdk: GigyaProvider): GigyaJWTService = GigyaJWTService(gigyaSdk)
  }
}
