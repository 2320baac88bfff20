/*
 * Holds the login screen state and runs sign-in. Text edits go through setUsername and setPassword
 * into the uiModel state flow, where each credential recomputes its validity and error footer.
 * authAndLogin reads the current credentials, authenticates, logs in and records the login status,
 * and it switches the progress indicator to Loading and back around the attempt. The login step
 * can turn on the incomplete-profile mode, which hideIncompleteProfileScreen leaves by clearing
 * the status and the credentials. Sign-up and forgot-password only open other activities.
 */
package com.evdarex.pro.app.login

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.GlobalFetchProvider
import com.evdarex.base.ui.InputErrorState
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.TextFieldInputType.EMAIL
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.base.ui.isValidInput
import com.evdarex.base.ui.mutate
import com.evdarex.featureFlags.featureflags.AppleLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.FacebookLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.GoogleLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.SocialSignInFeatureFlag
import com.evdarex.pro.ForgotPasswordActivity_
import com.evdarex.pro.R
import com.evdarex.pro.model.account.SignInResponse
import com.evdarex.pro.registration.RegistrationActivity
import com.evdarex.utils.setLoginStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Extra time the loading state is held after each login attempt ends, whether the attempt
 * succeeded or failed.
 */
private const val ONE_SECOND_IN_MILLIS = 1000L

class LoginViewModel @Inject constructor(
    val authenticateUser: AuthenticateUser,
    val loginUser: LoginUser,
    private val progressIndicator: GlobalFetchProvider = GlobalFetchProvider(),
    val analytics: UiAnalytics,
    private val getString: GetString,
    val socialSignInFeatureFlag : SocialSignInFeatureFlag,
    val googleLoginFeatureFlag : GoogleLoginFeatureFlag,
    val facebookLoginFeatureFlag : FacebookLoginFeatureFlag,
    val appleLoginFeatureFlag : AppleLoginFeatureFlag
) : ViewModel() {

    /**
     * Immutable screen state; each change replaces it with a copy inside uiModel.mutate.
     */
    data class UiModel(
        val username: CredentialInputModel = CredentialInputModel(
            inputType = EMAIL
        ),
        val password: CredentialInputModel = CredentialInputModel(),
        val provider: String = "",
        val secondaryButtonLabel: Int = R.string.register_for_pro,
        val signInResponse: SignInResponse? = null,
        val exception: Exception? = null,
        val isInAppRegistrationFeatureEnabled: Boolean = false,
        val isProUserIncompleteProfile: Boolean = false
    ) {
        /**
         * Computed once when an instance is built; because every update builds a new instance
         * through copy, the value follows the current credentials.
         */
        val enableSignInButton = username.isValid && password.isValid
    }

    val uiModel: MutableStateFlow<UiModel> = MutableStateFlow(UiModel())

    /**
     * Text and input flags for one credential field; validity and footer are fixed at
     * construction, so updates must go through copy.
     */
    data class CredentialInputModel constructor(
        val text: String = "",
        override val isInputChanged: Boolean = false,
        override val isInputSubmitted: Boolean = false,
        val inputType: TextFieldInputType = TextFieldInputType.DEFAULT
    ) : InputErrorState {
        // Validity depends on inputType: the username field defaults to EMAIL and the password
        // field to DEFAULT.
        override val isValid: Boolean =
            inputType.isValidInput(text)

        @StringRes
        private val errorMessageId = if (inputType == EMAIL) R.string.invalid_email_address else R.string.required_error_message
        // A footer message appears only while isError holds; the EMAIL field gets the
        // invalid-address text and any other type gets the required-field text.
        @StringRes
        val footerId = if (isError) errorMessageId else null
    }

    init {
        // Resets the progress indicator to Idle when the view model is created.
        progressIndicator.flow.value = Fetch.Idle
    }


    /**
     * Replaces the username text and marks it changed, keeping its input type and submitted flag.
     */
    fun setUsername(
        text: String
    ) {
        uiModel.mutate {
            val username = username.copy(
                text = text,
                isInputChanged = true
            )
            copy(
                username = username
            )
        }
    }

    /**
     * Same as setUsername, applied to the password field.
     */
    fun setPassword(text: String) {
        uiModel.mutate {
            val password = password.copy(
                text = text,
                isInputChanged = true
            )
            copy(
                password = password
            )
        }
    }

    private suspend fun stopLoginRequestLoading() {
        progressIndicator.flow.emit(value = Fetch.Idle)
    }

    private suspend fun startLoginRequestLoading() {
        progressIndicator.flow.emit(value = Fetch.Loading)
    }


    /**
     * Order matters: authenticateUser must finish without throwing before loginUser runs. A throw
     * from either skips the remaining success steps, shows the error and stores a logged-out
     * status. The callback passed to loginUser is the only shown path that turns on the
     * incomplete-profile mode.
     */
    fun authAndLogin(provider: String, navigationContext: Context) {
        viewModelScope.launch {
            startLoginRequestLoading()
            try {
                // Credentials are read when the coroutine runs, so they reflect the latest edits.
                val details = LoginDetails(uiModel.value.username.text, uiModel.value.password.text, provider)
                authenticateUser(details)
                loginUser(navigationContext) {
                    showIncompleteProfileScreen()
                }
                setLoginStatus(navigationContext, true)
            } catch (e: Throwable) {
                e.showLoginError(navigationContext)
                setLoginStatus(navigationContext, false)
            }
            // Runs after both success and failure, so the indicator stays Loading for one second
            // beyond the attempt.
            delay(ONE_SECOND_IN_MILLIS)
            stopLoginRequestLoading()

        }
    }

    /**
     * Opens registration, then logs the account-creation event with the registration_start stage.
     */
    fun signUp(navigationContext: Context) {
        navigationContext.show(RegistrationActivity::class.java)
        analytics.logEvent(
            eventTag = getString(R.string.account_creation),
            params = mapOf(
                "stage_name" to "registration_start",
                "link_text" to "Register for PRO+"
            )
        )
    }

    fun forgotPassword(navigationContext: Context) {
        navigationContext.show(ForgotPasswordActivity_::class.java)
    }

    private fun showIncompleteProfileScreen() {
        uiModel.mutate { copy(isProUserIncompleteProfile = true) }
    }

    /**
     * Clears the stored login status and resets both fields to their defaults, with the username
     * keeping its EMAIL type, so the screen returns to the login form.
     */
    fun hideIncompleteProfileScreen(context: Context) {
        setLoginStatus(context, false)
        uiModel.mutate {
            copy(
                username = CredentialInputModel(inputType = EMAIL),
                password = CredentialInputModel(),
                isProUserIncompleteProfile = false
            )
        }
    }

}
