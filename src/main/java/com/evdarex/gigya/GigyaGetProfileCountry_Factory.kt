/*
 * Dagger Factory that builds GigyaGetProfileCountry from two Providers, resolving each dependency
 * only when get is called.
 */
package com.evdarex.gigya

import com.evdarex.pro.registration.InputDataCollector
import dagger.internal.Factory
import javax.inject.Provider

class GigyaGetProfileCountry_Factory(
  private val gigyaProvider: Provider<GigyaProvider>,
  private val inputDataCollector: Provider<InputDataCollector>
) : Factory<GigyaGetProfileCountry> {

  /**
   * Calls get on both providers each time, so a new GigyaGetProfileCountry is made per call unless
   * the providers hand back cached instances.
   */
  override fun get(): GigyaGetProfileCountry {
    return newInstance(gigyaProvider.get(), inputDataCollector.get())
  }

  companion object {
    @JvmStatic
    fun create(
      gigyaProvider: Provider<GigyaProvider>,
      inputDataCollector: Provider<InputDataCollector>
    ): GigyaGetProfileCountry_Factory {
      return GigyaGetProfileCountry_Factory(gigyaProvider, inputDataCollector)
    }

    /**
     * Builds the instance directly from resolved dependencies; get delegates here.
     */
    @JvmStatic
    fun newInstance(
      gigyaProvider: GigyaProvider,
      inputDataCollector: InputDataCollector
    ): GigyaGetProfileCountry {
      return GigyaGetProfileCountry(gigyaProvider, inputDataCollector)
    }
  }
}
