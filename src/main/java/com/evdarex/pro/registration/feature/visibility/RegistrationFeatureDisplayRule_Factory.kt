/*
 * Dagger factory for RegistrationFeatureDisplayRule; the repository provider is stored at creation
 * and only invoked when get builds a rule.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import dagger.internal.Factory
import javax.inject.Provider

public class RegistrationFeatureDisplayRule_Factory(
  private val registrationStatusRepository: Provider<RegistrationStatusRepository>,
) : Factory<RegistrationFeatureDisplayRule> {
  /**
   * Each call resolves the provider again and constructs a separate rule instance.
   */
  public override fun `get`(): RegistrationFeatureDisplayRule =
      newInstance(registrationStatusRepository.`get`())

  public companion object {
    @JvmStatic
    public fun create(registrationStatusRepository: Provider<RegistrationStatusRepository>):
        RegistrationFeatureDisplayRule_Factory = RegistrationFeatureDisplayRule_Factory(registrationStatusRepository)

    // Lets callers that already hold a repository build the rule without a provider, which is the
    // path get itself takes.
    @JvmStatic
    public fun newInstance(registrationStatusRepository: RegistrationStatusRepository):
        RegistrationFeatureDisplayRule = RegistrationFeatureDisplayRule(registrationStatusRepository)
  }
}
