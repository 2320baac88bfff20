/*
 * Builds EmailPasswordViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. get() pulls a value from each
 * Provider and hands them to newInstance, which calls the constructor directly. create only wraps
 * the Providers, so no dependency is resolved until get() runs.
 */
package com.evdarex.pro.registration

import com.evdarex.base.compose.Message.FlowProvider
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.RegisterUser
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class EmailPasswordViewModel_Factory(
  private val errorMessageFlow: Provider<FlowProvider>,
  private val uiAnalytics: Provider<UiAnalytics>,
  private val profileTypeRepository: Provider<ProfileTypeRepository>,
  private val registerUser: Provider<RegisterUser>,
  private val inputDataCollector: Provider<InputDataCollector>,
  private val getString: Provider<GetString>,
) : Factory<EmailPasswordViewModel> {
  /**
   * Every call resolves all six Providers again, so whether two view models share a dependency
   * depends on how each Provider is scoped.
   */
  public override fun `get`(): EmailPasswordViewModel = newInstance(errorMessageFlow.get(),
      uiAnalytics.get(), profileTypeRepository.get(), registerUser.get(), inputDataCollector.get(),
      getString.get())

  public companion object {
    @JvmStatic
    public fun create(
      errorMessageFlow: Provider<FlowProvider>,
      uiAnalytics: Provider<UiAnalytics>,
      profileTypeRepository: Provider<ProfileTypeRepository>,
      registerUser: Provider<RegisterUser>,
      inputDataCollector: Provider<InputDataCollector>,
      getString: Provider<GetString>,
    ): EmailPasswordViewModel_Factory = EmailPasswordViewModel_Factory(errorMessageFlow,
        uiAnalytics, profileTypeRepository, registerUser, inputDataCollector, getString)

    // Callers that already hold the dependencies can skip the Providers here, and the argument
    // order must match the EmailPasswordViewModel constructor.
    @JvmStatic
    public fun newInstance(
      errorMessageFlow: FlowProvider,
      uiAnalytics: UiAnalytics,
      profileTypeRepository: ProfileTypeRepository,
      registerUser: RegisterUser,
      inputDataCollector: InputDataCollector,
      getString: GetString,
    ): EmailPasswordViewModel = EmailPasswordViewModel(errorMessageFlow, uiAnalytics,
        profileTypeRepository, registerUser, inputDataCollector, getString)
  }
}
