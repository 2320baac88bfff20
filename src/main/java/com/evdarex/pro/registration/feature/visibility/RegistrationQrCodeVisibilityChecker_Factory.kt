/*
 * Dagger factory that builds a RegistrationQrCodeVisibilityChecker from a provided
 * RegistrationStatusRepository.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.registration.`data`.repository.registrationstatus.RegistrationStatusRepository
import dagger.`internal`.Factory
import javax.inject.Provider

public class RegistrationQrCodeVisibilityChecker_Factory(
  private val repository: Provider<RegistrationStatusRepository>,
) : Factory<RegistrationQrCodeVisibilityChecker> {

  /**
   * Resolves the repository provider on every call and constructs a new checker through
   * newInstance, so this factory keeps no instance of its own.
   */
  override fun `get`(): RegistrationQrCodeVisibilityChecker = newInstance(repository.get())

  public companion object {
    @JvmStatic
    public fun create(
      repository: Provider<RegistrationStatusRepository>,
    ): RegistrationQrCodeVisibilityChecker_Factory =
      RegistrationQrCodeVisibilityChecker_Factory(repository)

    // Constructs the checker directly from a repository the caller already holds, without going
    // through a Provider.
    @JvmStatic
    public fun newInstance(
      repository: RegistrationStatusRepository,
    ): RegistrationQrCodeVisibilityChecker = RegistrationQrCodeVisibilityChecker(repository)
  }
}
