/*
 * Builds CreateProfileViewModel instances for Dagger from five providers: analytics, login
 * navigation, the profile type repository, the social-login check and string lookup. The instance
 * get() pulls one value from each provider when it is called and passes them to newInstance, which
 * calls the view model constructor in the same parameter order. The companion create only wraps
 * the providers and resolves none of them, so nothing is fetched until get() runs.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import com.evdarex.pro.registration.navigate.NavigateToLogin
import dagger.internal.Factory
import javax.inject.Provider

public class CreateProfileViewModel_Factory(
  private val analytics: Provider<UiAnalytics>,
  private val loginScreen: Provider<NavigateToLogin>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>,
  private val isSocialLogin: Provider<IsSocialLogin>,
  private val getString: Provider<GetString>,
) : Factory<CreateProfileViewModel> {
  /**
   * Each call resolves all five providers again and builds a separate view model; nothing is
   * cached here.
   */
  override fun `get`(): CreateProfileViewModel = newInstance(analytics.get(), loginScreen.get(),
      profileTypeRepository.get(), isSocialLogin.get(), getString.get())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<UiAnalytics>,
      loginScreen: Provider<NavigateToLogin>,
      profileTypeRepository: Provider<ProfileTypeRepository>,
      isSocialLogin: Provider<IsSocialLogin>,
      getString: Provider<GetString>,
    ): CreateProfileViewModel_Factory = CreateProfileViewModel_Factory(analytics, loginScreen,
        profileTypeRepository, isSocialLogin, getString)

    @JvmStatic
    public fun newInstance(
      analytics: UiAnalytics,
      loginScreen: NavigateToLogin,
      profileTypeRepository: ProfileTypeRepository,
      isSocialLogin: IsSocialLogin,
      getString: GetString,
    ): CreateProfileViewModel = CreateProfileViewModel(analytics, loginScreen,
        profileTypeRepository, isSocialLogin, getString)
  }
}
