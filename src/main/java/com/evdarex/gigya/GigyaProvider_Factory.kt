/*
 * Dagger factory for GigyaProvider. create stores providers for the Application and the
 * GigyaConfiguration. Each get call resolves both providers and passes the results to newInstance,
 * which builds a new GigyaProvider with them.
 */
package com.evdarex.gigya

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class GigyaProvider_Factory(
  private val application: Provider<Application>,
  private val gigyaConfig: Provider<GigyaConfiguration>,
) : Factory<GigyaProvider> {
  public override fun `get`(): GigyaProvider = newInstance(application.get(), gigyaConfig.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>,
        gigyaConfig: Provider<GigyaConfiguration>): GigyaProvider_Factory =
        GigyaProvider_Factory(application, gigyaConfig)

    @JvmStatic
    public fun newInstance(application: Application, gigyaConfig: GigyaConfiguration):
        GigyaProvider = GigyaProvider(application, gigyaConfig)
  }
}
