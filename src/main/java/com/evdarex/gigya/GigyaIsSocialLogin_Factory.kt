/*
 * Dagger Factory that builds GigyaIsSocialLogin, resolving the GigyaProvider from its Provider on
 * every get call.
 */
package com.evdarex.gigya

import dagger.internal.Factory
import javax.inject.Provider

class GigyaIsSocialLogin_Factory(
  private val gigyaProvider: Provider<GigyaProvider>
) : Factory<GigyaIsSocialLogin> {

  override fun get(): GigyaIsSocialLogin {
    return newInstance(gigyaProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(gigyaProvider: Provider<GigyaProvider>): GigyaIsSocialLogin_Factory {
      return GigyaIsSocialLogin_Factory(gigyaProvider)
    }

    @JvmStatic
    fun newInstance(gigyaProvider: GigyaProvider): GigyaIsSocialLogin {
      return GigyaIsSocialLogin(gigyaProvider)
    }
  }
}
