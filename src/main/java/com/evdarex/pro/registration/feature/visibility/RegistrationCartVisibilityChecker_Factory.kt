/*
 * Dagger factory for RegistrationCartVisibilityChecker; it holds a repository provider that is
 * resolved each time an instance is built.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import dagger.internal.Factory
import javax.inject.Provider

public class RegistrationCartVisibilityChecker_Factory(
  private val repository: Provider<RegistrationStatusRepository>,
) : Factory<RegistrationCartVisibilityChecker> {
  /**
   * Builds a new checker on every call; no instance is cached here.
   */
  public override fun `get`(): RegistrationCartVisibilityChecker = newInstance(repository.`get`())

  public companion object {
    // Wraps the given provider without calling it, so the repository is not resolved until get.
    @JvmStatic
    public fun create(repository: Provider<RegistrationStatusRepository>):
        RegistrationCartVisibilityChecker_Factory = RegistrationCartVisibilityChecker_Factory(repository)

    @JvmStatic
    public fun newInstance(repository: RegistrationStatusRepository):
        RegistrationCartVisibilityChecker = RegistrationCartVisibilityChecker(repository)
  }
}
