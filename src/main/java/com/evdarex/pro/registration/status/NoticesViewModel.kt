/*
 * Backs the registration status notices screen by exposing the repository's set of registration
 * flags as a StateFlow, refreshing it once when created and handling two user actions. Resending
 * the verification email turns the send result into a one-off message. Dismissing the completion
 * notice first tells the tracker whether the cached flags count as complete, and only then removes
 * the completed flag. All work runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.evdarex.pro.registration.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.R
import com.evdarex.pro.registration.data.messages.MessageSentStatus
import com.evdarex.pro.registration.data.messages.SendVerificationEmail
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.evdarex.pro.registration.data.repository.registrationstatus.isComplete
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class NoticesViewModel @Inject constructor(
    private val statusRepository: RegistrationStatusRepository,
    val navigateToStoresTab: NavigateToStoresTab,
    private val resendEmail: SendVerificationEmail,
    val analytics: UiAnalytics,
    private val message: Message.FlowProvider = Message.FlowProvider(),
    private val tracker: RegistrationStatusTracker
) : ViewModel() {

    /**
     * This is the repository's own flow, not a copy, so it shows whatever fetch, remove or any
     * other writer puts there.
     */
    val stateFlow: StateFlow<Set<RegistrationFlag>> = statusRepository.flow

    init {
        // Refresh the registration status as soon as the screen is created
        viewModelScope.launch {
            // A failure here is not caught, so the state keeps whatever the repository held
            // before.
            statusRepository.fetch()
        }
    }

    fun resendEmailVerification() {
        viewModelScope.launch {
            // Success shows two strings and Error shows a generic message. Idle shows nothing, so
            // the user gets no feedback for that outcome.
            when (resendEmail()) {
                is MessageSentStatus.Success -> message.update(
                    R.string.check_your_email_inbox,
                    R.string.email_resent
                )
                is MessageSentStatus.Error -> message.update(R.string.unknown_error_message)
                is MessageSentStatus.Idle -> {}
            }
        }
    }

    fun dismissRegistrationCompletedNotice() {
        viewModelScope.launch {
            // The completeness check reads the cache before the remove below. This way the tracker
            // judges the flags as they stood when the notice was dismissed.
            tracker.disableCompleteStatus(
                statusRepository.getAllCached().toSet().isComplete()
            )
            // This runs only after the tracker call returns, because both steps run one after the
            // other in the same coroutine.
            statusRepository.remove(RegistrationFlag.REGISTRATION_COMPLETED)
        }
    }
}
