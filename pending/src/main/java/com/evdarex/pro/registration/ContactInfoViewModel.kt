package com.evdarex.pro.registration

import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.set
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
open class ContactInfoViewModel @Inject constructor(
    uiAnalytics: UiAnalytics,
    messageFlowProvider: Message.FlowProvider = Message.FlowProvider(),
    isSocialLogin: IsSocialLogin,
    inputDataCollector: InputDataCollector,
    protected val profileTypeRepository: com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository,
    private val getString: GetString,
) : InfoViewModel(
    isSocialLogin,
    uiAnalytics,
    messageFlowProvider,
    inputDataCollector
) {
    companion object {
        /**
         * Built once per class load and shared by every instance as the starting state.
         */
        val contactInfoState = ContactInfoStateFactory.createForContactInfo()
    }

    override fun initialState(): InfoState {
        return contactInfoState
    }

    init {
        // Clears the collected input with the email id excluded before anything is restored.
        clearInputData(listOf(EmailPasswordInputId.emailId))
        stateFlow.set(contactInfoState)
        // Runs after the state is set, so it adjusts the fresh state rather than an older one.
        applyIsSocialLoginState()
        // Runs last, so restored values are not overwritten by the reset above.
        inputDataCollector.restoreFromContactInfoStateFlow(stateFlow, ContactInfoInputId.ids)
    }

    /**
     * Submission does no validation here; analytics is logged first, then onSuccess always runs.
     */
    override fun onSubmit(onSuccess: () -> Unit) {
        val profileType = profileTypeRepository.getProfileType().value
        val analyticsParam = mapOf(
            "screen_name" to "Pro Plus – Contact Information",
            "stage_name" to "personal_information",
            "account_type" to profileType,
            "funnel_type" to getString(R.string.account_creation),
            "link_text" to "next",
        )
        uiAnalytics.logEvent(getString(R.string.account_creation), analyticsParam)
        onSuccess()
    }

    private fun clearInputData(excludedIds: List<Int> = emptyList()) =
        inputDataCollector.clearInputData(excludedIds)
}
