/*
 * Drives the contact-information registration step on top of InfoViewModel. On creation it clears
 * collected input except the email, resets the flow to the shared contactInfoState, applies the
 * social-login state and restores saved input into the flow. Submitting logs an analytics event,
 * then calls back. The file also holds InfoState extensions that pick step labels by context and
 * login type, text validators, and an immutable list replace.
 */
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
import com.evdarex.base.ui.LabelId
import com.evdarex.base.ui.containsEmojis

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
         * Created once when the companion loads and shared by every instance, so each new view
         * model starts from the same state object.
         */
        val contactInfoState = ContactInfoStateFactory.createForContactInfo()
    }

    override fun initialState(): InfoState {
        return contactInfoState
    }

    /**
     * The order matters: input is cleared and the flow holds contactInfoState before the
     * social-login state and the restore are applied.
     */
    init {
        clearInputData(listOf(EmailPasswordInputId.emailId))
        stateFlow.set(contactInfoState)
        applyIsSocialLoginState()
        inputDataCollector.restoreFromContactInfoStateFlow(stateFlow, ContactInfoInputId.ids)
    }

    /**
     * Nothing is validated here; the profile type is read at submit time, and onSuccess runs only
     * after logEvent returns.
     */
    override fun onSubmit(onSuccess: () -> Unit) {
        val profileType = profileTypeRepository.profileType.value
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


/**
 * The label comes from the context and the login type; for example, BUSINESS with a social login
 * gives SocialLoginStepNumber.BUSINESS.number.
 */
val InfoState.stepNumber
    get(): String = when (infoContext) {
        InfoContext.CONTACT -> if (isSocialLogin) SocialLoginStepNumber.CONTACT.number else EmailLoginStepNumber.CONTACT.number
        InfoContext.BUSINESS -> if (isSocialLogin) SocialLoginStepNumber.BUSINESS.number else EmailLoginStepNumber.BUSINESS.number
    }

val InfoState.maxNumber
    get(): String = when (infoContext) {
        InfoContext.CONTACT -> if (isSocialLogin) SocialLoginStepNumber.CONTACT.max else EmailLoginStepNumber.CONTACT.max
        InfoContext.BUSINESS -> if (isSocialLogin) SocialLoginStepNumber.BUSINESS.max else EmailLoginStepNumber.BUSINESS.max
    }

// Validates the entered texts per field: no emojis or leading space anywhere, zip codes alphanumeric
// with spaces/dashes, mobile numbers up to 10 digits, address lines limited to USPS characters.
fun List<LabelId>.isAllowedForAddressInput(): Boolean {
    // This check covers every entry whatever its labelId; for example, " Main" fails even outside
    // the address fields.
    if (any { it.text.containsEmojis() || it.text.startsWith(' ') }) return false

    val zipInputs = filter { it.labelId in listOf(ContactInfoInputId.zipCodeId, BusinessInfoInputId.zipCodeId) }
    zipInputs.forEach {
        // For example, "AB1 2-C" passes, but "12345_" fails on the underscore.
        if (it.text.any { char -> !char.isLetterOrDigit() && char !in " -" }) return false
    }
    val mobileNumberInputs = filter { it.labelId == ContactInfoInputId.mobileNumberId }
    mobileNumberInputs.forEach {
        // For example, "5551234567" passes, "555-1234" fails on the dash, and an 11-digit number
        // fails on length; empty text passes.
        if (it.text.any { char -> !char.isDigit() } || it.text.length > 10) return false
    }
    val addressInputs = filter { it.labelId in listOf(BusinessInfoInputId.addressLine1Id, BusinessInfoInputId.addressLine2Id) }
    // all is true on an empty list, so input without address lines passes this step.
    return addressInputs.all { it.text.isAllUspsChars() }
}

/**
 * Empty text passes; for example, "12 Main St." is true.
 */
fun String.isAllUspsChars(): Boolean {
    for (char in this) {
        if (!char.isLetterOrDigit() && char !in "*,.()\":;'-@& ") return false
    }
    // Single spaces are allowed but doubled ones are not; for example, "12  Main" is false.
    return !contains("  ")
}

/**
 * Returns a new list and changes every entry whose labelId matches, duplicates included; with no
 * match the entries come back unchanged.
 */
fun List<InputModel>.replace(labelId: Int, text: String, errorId: Int?, overrideInputAsSubmitted: Boolean = false): List<InputModel> {
    return map {
        if (it.labelId == labelId) {
            // A null errorId still replaces the old one, which clears a previous error.
            it.copy(
                text = text,
                isInputChanged = true,
                isInputSubmitted = if (overrideInputAsSubmitted) true else it.isInputSubmitted,
                errorId = errorId,
            )
        } else {
            it
        }
    }
}

/**
 * Char.isLetter accepts Unicode letters; for example, "O'Neil-Smith Jr." is true, "Anne2" is
 * false, and empty text is true.
 */
fun String.isLettersAndAcceptedChars(): Boolean {
    for (char in this) {
        if (!char.isLetter() && char !in " -.'") return false
    }
    return true
}
