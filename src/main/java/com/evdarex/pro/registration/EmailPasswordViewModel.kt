/*
 * Checks the email, password and confirm-password inputs as each changes, holds the form state in
 * one MutableStateFlow, and submits registration through RegisterUser. Each input handler rebuilds
 * an InputState with a string resource error id from the extension validators. Registration runs
 * in viewModelScope and ends in a Status of REGISTERED, ALREADY_REGISTERED or IDLE. A password
 * change also re-checks the confirm field, so the two stay in sync whichever is edited last.
 */
package com.evdarex.pro.registration

import com.evdarex.base.ui.isEmailValid
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.MutateAllowed
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.isAllowedInput
import com.evdarex.base.ui.mutate
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.RegisterUser
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Returns the error resource of the first failing check, or null when valid; emptiness is checked
 * before format.
 */
internal fun String.emailErrorId(): Int? =
    when {
        isEmpty() -> R.string.required_error_message
        !isEmailValid() -> R.string.error_invalid_email
        else -> null
    }

/**
 * For example, "abcdefgh" meets the length but has only lowercase, so it gets
 * error_password_requirements, while "Abcdefg1" has upper, lower and digit and returns null.
 */
internal fun String.passwordErrorId(): Int? =
    when {
        isEmpty() -> R.string.required_error_message
        !isPasswordValid() -> R.string.error_password_requirements
        else -> null
    }

/**
 * Exact, case-sensitive comparison; an empty confirm text reports required even when matchText is
 * also empty.
 */
internal fun String.confirmErrorId(matchText: String): Int? =
    when {
        isEmpty() -> R.string.required_error_message
        this != matchText -> R.string.error_confirm_password_requirements
        else -> null
    }

/**
 * Both the length and the character-class count must pass.
 */
private fun String.isPasswordValid(): Boolean =
    isMinLength() && isMetRequirements()

/**
 * Compared against String.length, which counts UTF-16 chars.
 */
private const val PASSWORD_MIN_LENGTH = 8
/**
 * How many of the four character classes must be present.
 */
private const val PASSWORD_MIN_REQUIREMENTS = 3

private fun String.isMinLength(minLength: Int = PASSWORD_MIN_LENGTH): Boolean =
    length >= minLength

// Counts how many character classes (upper, lower, non-alphanumeric, digit) the text contains.
fun String.isMetRequirements(minElements: Int = PASSWORD_MIN_REQUIREMENTS): Boolean {
    // Each class counts once however many chars match it; "abc 123!" has lower, non-alphanumeric
    // (space and "!") and digit, giving 3.
    val metCount =
        listOf(
            any { it.isUpperCase() },
            any { it.isLowerCase() },
            any { !it.isLetterOrDigit() },
            any { it.isDigit() },
        )
            .count { it }

    // At least minElements, so a password with all four classes also passes.
    return metCount >= minElements
}


@ContributesEntryPoint(clazz = AppScope::class)
class EmailPasswordViewModel @Inject constructor(
    private val errorMessageFlow: Message.FlowProvider,
    private val uiAnalytics: UiAnalytics,
    private val profileTypeRepository: ProfileTypeRepository,
    private val registerUser: RegisterUser,
    private val inputDataCollector: InputDataCollector,
    private val getString: GetString,
) : ViewModel() {

    /**
     * Handlers replace State through copy; register writes value directly.
     */
    val stateFlow = MutableStateFlow(State())

    /**
     * Derived vals are computed once per instance, so every copy recomputes them from the new
     * field values.
     */
    data class State(
        val emailInputState: InputState = InputState(),
        val passwordInputState: InputState = InputState(),
        val confirmPasswordInputState: InputState = InputState(),
        val agreeChecks: CreateProfileViewModel.AgreeChecks = CreateProfileViewModel.AgreeChecks(),
        val showSignInDialog: Boolean = false,
        val status: Status = Status.IDLE,
    ) : MutateAllowed {

        // Declared in the body, so it is left out of equals and copy.
        private val inputs = listOf(
            emailInputState,
            passwordInputState,
            confirmPasswordInputState
        )

        // True only when all three texts pass the DEFAULT input-type check.
        override val isAllowed = inputs.all { it.isAllowed }
        // Every field must be filled in with no error and the agreement checks must be valid
        // before registration can be started.
        val isButtonEnabled =
            inputs.all { it.isValid && it.text.isNotEmpty() } && agreeChecks.isValid()

        // Taken from the raw password text, not from its error id; an empty password gives false
        // for both.
        val passwordIsMinLength = passwordInputState.text.isMinLength()
        val passwordIsMetRequirements = passwordInputState.text.isMetRequirements()
    }

    enum class Status {
        IDLE,
        IN_PROGRESS,
        ALREADY_REGISTERED,
        REGISTERED,
    }

    data class InputState(
        val text: String = "",
        val errorMessageId: Int? = null,
        override val isInputChanged: Boolean = false,
        val canUpdateWhenUnfocused: Boolean = false,
    ) : MutateAllowed, InputErrorState {
        /**
         * Body property, so every copy or new InputState starts it at false.
         */
        override var isInputSubmitted: Boolean = false
            private set
        /**
         * Valid exactly when no error resource is set.
         */
        override val isValid = errorMessageId == null
        /**
         * The footer carries the error id only while isError holds; otherwise it is null even if
         * an error id is set.
         */
        val footerId = if (isError) errorMessageId else null

        override val isAllowed = TextFieldInputType.DEFAULT.isAllowedInput(text)
    }

    /**
     * Runs once per ViewModel instance: it clears previously collected input data, then logs the
     * screen view.
     */
    init {
        inputDataCollector.clearInputData()
        uiAnalytics.logEvent("screen_view", mapOf(
            "screen_name" to "Pro Plus - Email and Password"
        ))
    }

    /**
     * A fresh InputState is built, so canUpdateWhenUnfocused goes back to false.
     */
    fun onEmailInputChange(input: String) {
        stateFlow.mutate {
            copy(
                emailInputState = InputState(
                    text = input,
                    errorMessageId = input.emailErrorId(),
                    isInputChanged = true,
                ),
            )
        }
    }

    fun onPasswordInputChange(input: String) {
        stateFlow.mutate {
            // Re-checks the existing confirm text against the new password, so typing a password
            // equal to the confirm text clears its mismatch error.
            val confirmErrorMessageId =
                confirmPasswordInputState.text.confirmErrorId(input)
            copy(
                passwordInputState = InputState(
                    text = input,
                    errorMessageId = input.passwordErrorId(),
                    isInputChanged = true,
                ),
                confirmPasswordInputState = confirmPasswordInputState.copy(
                    errorMessageId = confirmErrorMessageId,
                    isInputChanged = true,
                    canUpdateWhenUnfocused = confirmErrorMessageId == null,
                )
            )
        }
    }

    fun onConfirmPasswordInputChange(input: String) {
        stateFlow.mutate {
            copy(
                confirmPasswordInputState = InputState(
                    text = input,
                    errorMessageId = input.confirmErrorId(stateFlow.value.passwordInputState.text),
                    isInputChanged = true,
                ),
            )
        }
    }

    fun onCheckboxClick(@StringRes resId: Int) {
        stateFlow.mutate {
            copy(
                agreeChecks = agreeChecks.toggle(resId),
            )
        }
    }

    fun register() {
        // Snapshot taken before launch; later status writes in the try and the generic catch copy
        // from this snapshot.
        val state = stateFlow.value
        // Ignores repeat taps while a request is running.
        if (state.status == Status.IN_PROGRESS) return
        // Set synchronously before launching, so a second call sees IN_PROGRESS at once.
        stateFlow.value = state.copy(status = Status.IN_PROGRESS)
        logRegisterAnalytics()
        viewModelScope.launch {
            try {
                registerUser(
                    state.emailInputState.text,
                    state.passwordInputState.text,
                    profileTypeRepository.profileType.value,
                )
                // The email is collected only after registerUser returns without throwing.
                stateFlow.value = state.copy(status = Status.REGISTERED)
                inputDataCollector.collectFromString(
                    labelId = EmailPasswordInputId.emailId,
                    text = state.emailInputState.text,
                )
            } catch (e: Exception) {
                // An existing identifier marks the email field and sets ALREADY_REGISTERED; any
                // other exception posts the generic message and returns to IDLE so the user can
                // retry.
                if (e is RegisterUser.IdentifierExistsException) showIdentifierExists()
                else {
                    errorMessageFlow.update(R.string.unknown_error_message)
                    stateFlow.value = state.copy(status = Status.IDLE)
                }
            }
        }
    }

    private fun logRegisterAnalytics(){
        // The account_creation string serves as both the event name and the funnel_type value.
        val funnelType = getString(R.string.account_creation)
        val profileType = profileTypeRepository.profileType
        uiAnalytics.logEvent(funnelType, mapOf(
            "stage_name" to "login_information",
            "account_type" to profileType.value,
            "funnel_type" to getString(R.string.account_creation),
            "link_text" to "next"
        ))
    }

    private fun showIdentifierExists() {
        // Applied to the current state rather than the snapshot, and lets the email error show
        // while unfocused.
        stateFlow.mutate {
            copy(
                emailInputState = emailInputState.copy(
                    errorMessageId = R.string.email_already_used_error,
                    isInputChanged = true,
                    canUpdateWhenUnfocused = true,
                ),
                status = Status.ALREADY_REGISTERED,
            )
        }
    }
}
