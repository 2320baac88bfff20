/*
 * Provides RegistrationGatedFeatureChecker to Dagger from providers of the status repository and
 * the flag-features factory. get resolves both and calls newInstance, which invokes the
 * constructor.
 */
package com.evdarex.pro.registration.feature.gating

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RegistrationGatedFeatureChecker_Factory(
  private val repository: Provider<RegistrationStatusRepository>,
  private val factory: Provider<RegistrationFlagGatedFeaturesFactory>,
) : Factory<RegistrationGatedFeatureChecker> {
  /**
   * Every call builds a new checker, which in turn calls the features factory's create once to
   * build its map.
   */
  public override fun `get`(): RegistrationGatedFeatureChecker = newInstance(repository.get(), factory.get())

  public companion object {
    // Holds the providers unresolved until get.
    @JvmStatic
    public fun create(repository: Provider<RegistrationStatusRepository>,
        factory: Provider<RegistrationFlagGatedFeaturesFactory>):
        RegistrationGatedFeatureChecker_Factory = RegistrationGatedFeatureChecker_Factory(repository,
        factory)

    @JvmStatic
    public fun newInstance(repository: RegistrationStatusRepository,
        factory: RegistrationFlagGatedFeaturesFactory): RegistrationGatedFeatureChecker =
        RegistrationGatedFeatureChecker(repository, factory)
  }
}
