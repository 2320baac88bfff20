/*
 * Builds ProfileRepository instances for Dagger from four Providers, one per constructor
 * dependency. get does no caching: each call resolves all four Providers and constructs a new
 * repository through newInstance.
 */
package com.evdarex.pro.registration.data.repository.profile

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.GetProfileEmail
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

class ProfileRepository_Factory(
  private val profileService: Provider<ProfileService>,
  private val getProfileId: Provider<GetProfileId>,
  private val getProfileEmail: Provider<GetProfileEmail>,
  private val factory: Provider<CreateProfileRequestBodyFactory>
) : Factory<ProfileRepository> {
  /**
   * Providers are read in constructor order: service, id lookup, email lookup, body factory.
   */
  override fun get(): ProfileRepository = newInstance(profileService.get(), getProfileId.get(),
      getProfileEmail.get(), factory.get())

  companion object {
    // Only stores the Providers; nothing is resolved until get.
    @JvmStatic
    fun create(
      profileService: Provider<ProfileService>,
      getProfileId: Provider<GetProfileId>,
      getProfileEmail: Provider<GetProfileEmail>,
      factory: Provider<CreateProfileRequestBodyFactory>
    ): ProfileRepository_Factory = ProfileRepository_Factory(profileService, getProfileId,
        getProfileEmail, factory)

    // Direct construction path for when the dependencies are already in hand rather than wrapped
    // in Providers.
    @JvmStatic
    fun newInstance(
      profileService: ProfileService,
      getProfileId: GetProfileId,
      getProfileEmail: GetProfileEmail,
      factory: CreateProfileRequestBodyFactory
    ): ProfileRepository = ProfileRepository(profileService, getProfileId, getProfileEmail, factory)
  }
}
