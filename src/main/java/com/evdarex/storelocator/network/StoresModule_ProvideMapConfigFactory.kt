/*
 * Exposes StoresModule.provideMapConfig as a Dagger factory for MapsConfig that needs no other
 * dependency. Each get() calls the module again and throws if the module returns null.
 */
package com.evdarex.storelocator.network

import dagger.internal.Factory
import dagger.internal.Preconditions

class StoresModule_ProvideMapConfigFactory(
  private val module: StoresModule,
) : Factory<MapsConfig> {

  override fun get(): MapsConfig {
    return provideMapConfig(module)
  }

  companion object {
    @JvmStatic
    fun create(module: StoresModule): StoresModule_ProvideMapConfigFactory {
      return StoresModule_ProvideMapConfigFactory(module)
    }

    @JvmStatic
    fun provideMapConfig(module: StoresModule): MapsConfig {
      return Preconditions.checkNotNull(
        module.provideMapConfig(),
        "Cannot return null from a non-@Nullable @Provides method",
      )
    }
  }
}
