/*
 * Dagger factory for RegistrationAccountVisibilityChecker; it keeps a provider of the repository
 * and resolves it only when an instance is requested.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import dagger.internal.Factory
import javax.inject.Provider

public class RegistrationAccountVisibilityChecker_Factory(
  private val repository: Provider<RegistrationStatusRepository>,
) : Factory<RegistrationAccountVisibilityChecker> {
  /**
   * Calls the provider on every get, so each checker receives whatever repository the provider
   * yields at that moment.
   */
  public override fun `get`(): RegistrationAccountVisibilityChecker =
      newInstance(repository.`get`())

  public companion object {
    @JvmStatic
    public fun create(repository: Provider<RegistrationStatusRepository>):
        RegistrationAccountVisibilityChecker_Factory =
        RegistrationAccountVisibilityChecker_Factory(repository)

    // Constructs the checker directly from a ready repository, without going through a provider.
    @JvmStatic
    public fun newInstance(repository: RegistrationStatusRepository):
        RegistrationAccountVisibilityChecker = RegistrationAccountVisibilityChecker(repository)
  }
}
