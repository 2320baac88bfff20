/*
 * Supplies BusinessFocusProvider instances to Dagger: get pulls a GetString and a
 * ProfileTypeRepository from their Providers and hands them to newInstance, so each call builds a
 * new provider.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.GetString
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider

class BusinessFocusProvider_Factory(
  private val getString: Provider<GetString>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>
) : Factory<BusinessFocusProvider> {
  /**
   * Both Providers are resolved at call time, not when the factory is built, so each instance gets
   * its dependencies fresh.
   */
  override fun `get`(): BusinessFocusProvider =
      newInstance(getString.get(), profileTypeRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
      getString: Provider<GetString>,
      profileTypeRepository: Provider<ProfileTypeRepository>
    ): BusinessFocusProvider_Factory = BusinessFocusProvider_Factory(getString,
        profileTypeRepository)

    @JvmStatic
    public fun newInstance(getString: GetString, profileTypeRepository: ProfileTypeRepository):
        BusinessFocusProvider = BusinessFocusProvider(getString, profileTypeRepository)
  }
}
