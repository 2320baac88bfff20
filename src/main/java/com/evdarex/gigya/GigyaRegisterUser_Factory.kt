/*
 * Creates GigyaRegisterUser instances for Dagger from providers of its five dependencies. The
 * static create method only stores the providers. Each get then draws one value from every
 * provider and passes them to newInstance, which calls the constructor in the same argument order.
 */
package com.evdarex.gigya

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.network.authentication.TokenFetcher
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository
import dagger.internal.Factory
import javax.inject.Provider

class GigyaRegisterUser_Factory(
  private val gigya: Provider<GigyaProvider>,
  private val profileService: Provider<ProfileService>,
  private val tokenFetcher: Provider<TokenFetcher>,
  private val uiAnalytics: Provider<UiAnalytics>,
  private val incompleteStatusRepository: Provider<IncompleteStatusRepository>,
) : Factory<GigyaRegisterUser> {
  /**
   * Each call builds a new GigyaRegisterUser, so this factory caches nothing itself.
   */
  public override fun `get`(): GigyaRegisterUser = newInstance(gigya.get(), profileService.get(),
      tokenFetcher.get(), uiAnalytics.get(), incompleteStatusRepository.get())

  public companion object {
    // The providers are stored without being called, so dependencies are resolved only when get
    // runs.
    @JvmStatic
    public fun create(
      gigya: Provider<GigyaProvider>,
      profileService: Provider<ProfileService>,
      tokenFetcher: Provider<TokenFetcher>,
      uiAnalytics: Provider<UiAnalytics>,
      incompleteStatusRepository: Provider<IncompleteStatusRepository>,
    ): GigyaRegisterUser_Factory = GigyaRegisterUser_Factory(gigya, profileService, tokenFetcher,
        uiAnalytics, incompleteStatusRepository)

    // This builds from dependencies that are already resolved. Since get goes through here too,
    // both paths construct the object the same way.
    @JvmStatic
    public fun newInstance(
      gigya: GigyaProvider,
      profileService: ProfileService,
      tokenFetcher: TokenFetcher,
      uiAnalytics: UiAnalytics,
      incompleteStatusRepository: IncompleteStatusRepository,
    ): GigyaRegisterUser = GigyaRegisterUser(gigya, profileService, tokenFetcher, uiAnalytics,
        incompleteStatusRepository)
  }
}
