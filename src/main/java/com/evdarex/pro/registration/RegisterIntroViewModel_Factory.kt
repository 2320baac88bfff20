/*
 * Builds RegisterIntroViewModel for Dagger. create wraps the two providers, and each get call
 * pulls the dependencies from them and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.IsSocialLogin
import dagger.internal.Factory
import javax.inject.Provider

class RegisterIntroViewModel_Factory(
  private val isSocialLogin: Provider<IsSocialLogin>,
  private val uiAnalytics: Provider<UiAnalytics>
) : Factory<RegisterIntroViewModel> {
  /**
   * Each call builds a new view model, reading both providers at that moment rather than when the
   * factory was created.
   */
  override fun `get`(): RegisterIntroViewModel = newInstance(isSocialLogin.get(), uiAnalytics.get())

  public companion object {
    @JvmStatic
    public fun create(isSocialLogin: Provider<IsSocialLogin>, uiAnalytics: Provider<UiAnalytics>):
        RegisterIntroViewModel_Factory = RegisterIntroViewModel_Factory(isSocialLogin, uiAnalytics)

    @JvmStatic
    public fun newInstance(isSocialLogin: IsSocialLogin, uiAnalytics: UiAnalytics):
        RegisterIntroViewModel = RegisterIntroViewModel(isSocialLogin, uiAnalytics)
  }
}
