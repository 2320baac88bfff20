/*
 * Dagger Factory for GigyaGetProfileEmail that holds Providers for its two dependencies and
 * resolves them on each get call.
 */
package com.evdarex.gigya

import com.evdarex.pro.registration.InputDataCollector
import dagger.internal.Factory
import javax.inject.Provider

class GigyaGetProfileEmail_Factory(
  private val gigyaProvider: Provider<GigyaProvider>,
  private val inputDataCollector: Provider<InputDataCollector>
) : Factory<GigyaGetProfileEmail> {

  override fun get(): GigyaGetProfileEmail {
    return newInstance(gigyaProvider.get(), inputDataCollector.get())
  }

  companion object {
    /**
     * create only wraps the providers; no dependency is resolved until get runs.
     */
    @JvmStatic
    fun create(
      gigyaProvider: Provider<GigyaProvider>,
      inputDataCollector: Provider<InputDataCollector>
    ): GigyaGetProfileEmail_Factory {
      return GigyaGetProfileEmail_Factory(gigyaProvider, inputDataCollector)
    }

    /**
     * newInstance passes already resolved dependencies straight to the constructor.
     */
    @JvmStatic
    fun newInstance(
      gigyaProvider: GigyaProvider,
      inputDataCollector: InputDataCollector
    ): GigyaGetProfileEmail {
      return GigyaGetProfileEmail(gigyaProvider, inputDataCollector)
    }
  }
}
