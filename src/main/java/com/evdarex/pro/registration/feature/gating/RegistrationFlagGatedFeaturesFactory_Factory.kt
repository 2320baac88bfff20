/*
 * Dagger factory for RegistrationFlagGatedFeaturesFactory, which needs no dependencies.
 */
package com.evdarex.pro.registration.feature.gating

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RegistrationFlagGatedFeaturesFactory_Factory :
    Factory<RegistrationFlagGatedFeaturesFactory> {
  public override fun `get`(): RegistrationFlagGatedFeaturesFactory = newInstance()

  /**
   * Returns this single object rather than a new factory.
   */
  @JvmStatic
  public fun create(): RegistrationFlagGatedFeaturesFactory_Factory = this

  /**
   * Builds a new instance on every call.
   */
  @JvmStatic
  public fun newInstance(): RegistrationFlagGatedFeaturesFactory = RegistrationFlagGatedFeaturesFactory()
}
