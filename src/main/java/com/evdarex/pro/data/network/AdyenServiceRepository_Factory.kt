/*
 * Dagger factory for AdyenServiceRepository. Each call to get pulls an AdyenApiService from its
 * provider and passes it to newInstance, so each call builds a new repository.
 */
package com.evdarex.pro.data.network

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class AdyenServiceRepository_Factory(
  private val adyenApiService: Provider<AdyenApiService>,
) : Factory<AdyenServiceRepository> {
  override fun `get`(): AdyenServiceRepository = newInstance(adyenApiService.get())

  public companion object {
    @JvmStatic
    public fun create(adyenApiService: Provider<AdyenApiService>): AdyenServiceRepository_Factory =
        AdyenServiceRepository_Factory(adyenApiService)

    @JvmStatic
    public fun newInstance(adyenApiService: AdyenApiService): AdyenServiceRepository =
        AdyenServiceRepository(adyenApiService)
  }
}
