/*
 * Runs the account-type selection step of profile creation. UI state lives in a MutableStateFlow
 * and changes only through mutate with copy, so every derived field is rebuilt on each change.
 * Selection and checkbox clicks update that state. Submit logs an analytics event, stores the
 * derived ProfileType in the repository, then calls the caller's navigation callback.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.mutate
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.repository.profiletype.ProfileType
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import com.evdarex.pro.registration.navigate.NavigateToLogin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class CreateProfileViewModel @Inject constructor(
    val analytics: UiAnalytics,
    val loginScreen: NavigateToLogin,
    private val profileTypeRepository: ProfileTypeRepository,
    val isSocialLogin: IsSocialLogin,
    val getString: GetString
) : ViewModel() {
    val stateFlow = MutableStateFlow(State())

    /**
     * Until this coroutine finishes, isSocialLogin stays false, so the agreement checks are not
     * yet needed to enable the button.
     */
    init {
        viewModelScope.launch {
            val isSocial = isSocialLogin()
            stateFlow.mutate {
                copy(isSocialLogin = isSocial)
            }
        }
    }

    fun onSubmit(onNavigate: () -> Unit) {
        logAnalyticsEvent()
        // With no selection, profileType falls back to ARCHITECT_DESIGNER_OR_STUDENT, so callers
        // should check isButtonEnabled before submitting.
        profileTypeRepository.profileType = stateFlow.value.profileType
        onNavigate()
    }

    private fun logAnalyticsEvent() {
        val id = stateFlow.value.selectedLabelId
        // Any id other than the paint professional label, including null, is reported as
        // "designer_students".
        val accountType = when(id) {
            R.string.paint_professional_label -> "paint_professional"
            else -> "designer_students"
        }
        val eventMap = mapOf(
            "stage_name" to "account_type_selection",
            "screen_name" to "Pro Plus - Account Type Selection",
            "account_type" to accountType,
            "funnel_type" to getString(R.string.account_creation),
            "link_text" to "create_profile"
        )
        // The event name and funnel_type come from the same string resource.
        analytics.logEvent(getString(R.string.account_creation), eventMap)
    }

    /**
     * The id is stored unchecked; isValid rejects ids not in selectorOptions.
     */
    fun onSelect(labelId: Int) =
        stateFlow.mutate { copy(selectedLabelId = labelId) }

    fun navigateToLoginScreen() =
        loginScreen()

    /**
     * Ids other than the two agreement strings leave the checks unchanged.
     */
    fun onCheckboxClicked(resId: Int) =
        stateFlow.mutate { copy(agreeChecks = agreeChecks.toggle(resId)) }

    data class State(
        val selectorOptions: List<SelectorOptionsModel> = selectorDetails(),
        val agreeChecks: AgreeChecks = AgreeChecks(),
        val isSocialLogin: Boolean = false,
        val selectedLabelId: Int? = null
    ) {
        /**
         * Computed once per State instance; because mutate creates copies, it tracks each new
         * selection.
         */
        val profileType = when (selectedLabelId) {
            R.string.paint_professional_label -> ProfileType.PAINTING_PRO
            else -> ProfileType.ARCHITECT_DESIGNER_OR_STUDENT
        }

        val isButtonEnabled = isValid()

        /**
         * Example: with social login, a valid label and only terms checked gives false; without
         * social login, the same state gives true.
         */
        fun isValid(): Boolean {
            val selectedLabelIdValid = selectedLabelId != null &&
                    (selectedLabelId in selectorOptions.map { it.label })
            return if (isSocialLogin) {
                selectedLabelIdValid && agreeChecks.isValid()
            } else {
                selectedLabelIdValid
            }
        }
    }

    data class AgreeChecks(
        val isTermsChecked: Boolean = false,
        val isPrivacyChecked: Boolean = false,
    ) {
        fun toggle(resId: Int) = when (resId) {
            R.string.agree_to_digital_terms_of_use -> copy(isTermsChecked = !isTermsChecked)
            R.string.agree_to_privacy_policy -> copy(isPrivacyChecked = !isPrivacyChecked)
            else -> this
        }

        /**
         * Returns null for unknown ids, so they differ from an unchecked box.
         */
        fun get(resId: Int) = when (resId) {
            R.string.agree_to_digital_terms_of_use -> isTermsChecked
            R.string.agree_to_privacy_policy -> isPrivacyChecked
            else -> null
        }

        fun isValid() = isTermsChecked && isPrivacyChecked
    }

    /**
     * All fields are string resource ids; label also serves as the selection id.
     */
    data class SelectorOptionsModel(
        val label: Int,
        val sublabel1: Int,
        val sublabel2: Int
    )
}
