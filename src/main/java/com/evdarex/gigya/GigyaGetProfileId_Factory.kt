/*
 * Dagger Factory that produces GigyaGetProfileId, resolving the GigyaProvider from its Provider
 * each time get is called and passing it to newInstance.
 */
package com.evdarex.gigya

import dagger.internal.Factory
import javax.inject.Provider

class GigyaGetProfileId_Factory(
  private val gigyaProvider: Provider<GigyaProvider>
) : Factory<GigyaGetProfileId> {

  override fun get(): GigyaGetProfileId {
    return newInstance(gigyaProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(gigyaProvider: Provider<GigyaProvider>): GigyaGetProfileId_Factory {
      // Only stores the provider.
      return GigyaGetProfileId_Factory(gigyaProvider)
    }

    @JvmStatic
    fun newInstance(gigyaProvider: GigyaProvider): GigyaGetProfileId {
      return GigyaGetProfileId(gigyaProvider)
    }
  }
}
