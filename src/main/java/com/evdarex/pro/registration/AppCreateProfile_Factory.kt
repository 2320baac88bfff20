/*
 * Supplies AppCreateProfile instances for Dagger from five Providers that match its constructor.
 * create stores the providers without resolving them. Each get call resolves all five in order and
 * hands them to newInstance, which calls the constructor, so every get yields a new
 * AppCreateProfile.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.network.authentication.TokenFetcher
import com.evdarex.pro.registration.data.repository.profile.ProfileFactory
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Field order mirrors the AppCreateProfile constructor, because the values are passed by position
 * through newInstance.
 */
public class AppCreateProfile_Factory(
  private val tokenFetcher: Provider<TokenFetcher>,
  private val profileRepository: Provider<ProfileRepository>,
  private val profileFactory: Provider<ProfileFactory>,
  private val inputDataCollector: Provider<InputDataCollector>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>,
) : Factory<AppCreateProfile> {
  /**
   * Resolves all five providers again on every call. Whether the results are shared depends on
   * each provider's own scoping.
   */
  override fun `get`(): AppCreateProfile = newInstance(tokenFetcher.get(), profileRepository.get(),
      profileFactory.get(), inputDataCollector.get(), profileTypeRepository.get())

  public companion object {
    @JvmStatic
    public fun create(
      tokenFetcher: Provider<TokenFetcher>,
      profileRepository: Provider<ProfileRepository>,
      profileFactory: Provider<ProfileFactory>,
      inputDataCollector: Provider<InputDataCollector>,
      profileTypeRepository: Provider<ProfileTypeRepository>,
    ): AppCreateProfile_Factory = AppCreateProfile_Factory(tokenFetcher, profileRepository,
        profileFactory, inputDataCollector, profileTypeRepository)

    // Builds the use case directly from dependencies that are already resolved, without going
    // through the providers.
    @JvmStatic
    public fun newInstance(
      tokenFetcher: TokenFetcher,
      profileRepository: ProfileRepository,
      profileFactory: ProfileFactory,
      inputDataCollector: InputDataCollector,
      profileTypeRepository: ProfileTypeRepository,
    ): AppCreateProfile = AppCreateProfile(tokenFetcher, profileRepository, profileFactory,
        inputDataCollector, profileTypeRepository)
  }
}
