/*
 * Dagger factory for StoreSelectionGatedFeaturesFactory; since it needs no dependencies, a single
 * stateless object serves as the factory.
 */
package com.evdarex.pro.registration.feature.gating

import dagger.internal.Factory

object StoreSelectionGatedFeaturesFactory_Factory :
    Factory<StoreSelectionGatedFeaturesFactory> {
  /**
   * Builds a fresh instance on each call, with no scoping or caching here.
   */
  override fun get(): StoreSelectionGatedFeaturesFactory = newInstance()

  @JvmStatic
  fun create(): StoreSelectionGatedFeaturesFactory_Factory =
      StoreSelectionGatedFeaturesFactory_Factory

  @JvmStatic
  fun newInstance(): StoreSelectionGatedFeaturesFactory = StoreSelectionGatedFeaturesFactory()
}
