/*
 * Creates DialogArgsProvider for Dagger: create stores the repository provider, and each get()
 * resolves it and builds a new DialogArgsProvider through newInstance.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import dagger.internal.Factory
import javax.inject.Provider

public class DialogArgsProvider_Factory(
  private val repository: Provider<RegistrationStatusRepository>,
) : Factory<DialogArgsProvider> {
  override fun `get`(): DialogArgsProvider = newInstance(repository.get())

  public companion object {
    @JvmStatic
    public fun create(repository: Provider<RegistrationStatusRepository>): DialogArgsProvider_Factory =
        DialogArgsProvider_Factory(repository)

    // Constructs directly, for callers that already hold a repository.
    @JvmStatic
    public fun newInstance(repository: RegistrationStatusRepository): DialogArgsProvider =
        DialogArgsProvider(repository)
  }
}
