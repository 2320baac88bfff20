/*
 * Builds NoticesViewModel from six Providers and follows Dagger's Factory contract. create only
 * stores the providers. Each get call pulls one value from every provider and passes it to
 * newInstance, in the constructor's parameter order. Whether instances are shared across calls
 * depends on how each Provider is bound.
 */
package com.evdarex.pro.registration.status

import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.messages.SendVerificationEmail
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NoticesViewModel_Factory(
  private val statusRepository: Provider<RegistrationStatusRepository>,
  private val navigateToStoresTab: Provider<NavigateToStoresTab>,
  private val resendEmail: Provider<SendVerificationEmail>,
  private val analytics: Provider<UiAnalytics>,
  private val message: Provider<Message.FlowProvider>,
  private val tracker: Provider<RegistrationStatusTracker>,
) : Factory<NoticesViewModel> {
  /**
   * Every call resolves all six providers again, so two calls can produce ViewModels with
   * different dependency instances if the providers are unscoped.
   */
  public override fun `get`(): NoticesViewModel = newInstance(statusRepository.`get`(),
      navigateToStoresTab.`get`(), resendEmail.`get`(), analytics.`get`(), message.`get`(),
      tracker.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      statusRepository: Provider<RegistrationStatusRepository>,
      navigateToStoresTab: Provider<NavigateToStoresTab>,
      resendEmail: Provider<SendVerificationEmail>,
      analytics: Provider<UiAnalytics>,
      message: Provider<Message.FlowProvider>,
      tracker: Provider<RegistrationStatusTracker>,
    ): NoticesViewModel_Factory = NoticesViewModel_Factory(statusRepository, navigateToStoresTab,
        resendEmail, analytics, message, tracker)

    // The message argument is always passed here, so the constructor's default FlowProvider is
    // never used on this path.
    @JvmStatic
    public fun newInstance(
      statusRepository: RegistrationStatusRepository,
      navigateToStoresTab: NavigateToStoresTab,
      resendEmail: SendVerificationEmail,
      analytics: UiAnalytics,
      message: Message.FlowProvider,
      tracker: RegistrationStatusTracker,
    ): NoticesViewModel = NoticesViewModel(statusRepository, navigateToStoresTab, resendEmail,
        analytics, message, tracker)
  }
}
