/*
 * Supplies GatedFeatureHandler instances to Dagger. create wraps three providers in a factory. get
 * takes one value from each provider, in constructor order, and hands them to newInstance, which
 * calls the GatedFeatureHandler constructor.
 */
package com.evdarex.pro.registration.feature.gating

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class GatedFeatureHandler_Factory(
  private val gatedFeatureChecker: Provider<GatedFeatureChecker>,
  private val userProfileChecker: Provider<UserStoreChecker>,
  private val storeSelectionGatedFeaturesFactory: Provider<StoreSelectionGatedFeaturesFactory>,
) : Factory<GatedFeatureHandler> {
  /**
   * Every call builds a new handler and nothing is cached here, so the three dependencies are
   * shared only if their providers return the same objects.
   */
  public override fun `get`(): GatedFeatureHandler = newInstance(gatedFeatureChecker.get(),
      userProfileChecker.get(), storeSelectionGatedFeaturesFactory.get())

  public companion object {
    // Stores the providers without calling them, so no dependency is resolved until get.
    @JvmStatic
    public fun create(
      gatedFeatureChecker: Provider<GatedFeatureChecker>,
      userProfileChecker: Provider<UserStoreChecker>,
      storeSelectionGatedFeaturesFactory: Provider<StoreSelectionGatedFeaturesFactory>,
    ): GatedFeatureHandler_Factory = GatedFeatureHandler_Factory(gatedFeatureChecker, userProfileChecker,
        storeSelectionGatedFeaturesFactory)

    @JvmStatic
    public fun newInstance(
      gatedFeatureChecker: GatedFeatureChecker,
      userProfileChecker: UserStoreChecker,
      storeSelectionGatedFeaturesFactory: StoreSelectionGatedFeaturesFactory,
    ): GatedFeatureHandler = GatedFeatureHandler(gatedFeatureChecker, userProfileChecker,
        storeSelectionGatedFeaturesFactory)
  }
}
