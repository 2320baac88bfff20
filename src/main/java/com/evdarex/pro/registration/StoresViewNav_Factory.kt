/*
 * Supplies StoresViewNav to Dagger by wrapping a provider of its one dependency.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.StoresComposableProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class StoresViewNav_Factory(
  private val storesComposableProvider: Provider<StoresComposableProvider>
) : Factory<StoresViewNav> {

  /**
   * Resolves the provider on each call, so every get returns a new StoresViewNav.
   */
  override fun get(): StoresViewNav {
    return newInstance(storesComposableProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(
        storesComposableProvider: Provider<StoresComposableProvider>): StoresViewNav_Factory {
      return StoresViewNav_Factory(storesComposableProvider)
    }

    /**
     * Builds directly from an already resolved dependency, and get delegates here.
     */
    @JvmStatic
    fun newInstance(storesComposableProvider: StoresComposableProvider): StoresViewNav {
      return StoresViewNav(storesComposableProvider)
    }
  }
}
