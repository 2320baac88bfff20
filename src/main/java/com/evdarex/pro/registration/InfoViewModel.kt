/*
 * Abstract base for registration info screens that keep their fields in an InfoState. Each edit is
 * first recorded in the shared InputDataCollector and then written into the state's inputs
 * together with a validation error id. Subclasses supply onSubmit and use the protected helpers.
 * These helpers toggle loading, load the social-login flag, and, on failure, clear loading and
 * post a generic error message.
 */
package com.evdarex.pro.registration

import androidx.lifecycle.viewModelScope
import com.evdarex.base.compose.Message
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.network.error.toFormattedThrowable
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus
import kotlinx.coroutines.launch

abstract class InfoViewModel(
    private val isSocialLogin: IsSocialLogin,
    protected val uiAnalytics: UiAnalytics,
    private val messageFlowProvider: Message.FlowProvider,
    protected val inputDataCollector: InputDataCollector,
) : InputStateFlowViewModel<InfoState, List<InputModel>>() {

    abstract fun onSubmit(onSuccess: () -> Unit = {})

    /**
     * The collector is updated before state, so the value is kept even if this screen's state is
     * later recreated; the Boolean result is whatever updateState yields through updateInputs.
     */
    open fun onInputChange(labelId: Int, text: String): Boolean {
        inputDataCollector.collectFromString(labelId, text)
        // The error id is recomputed from the latest text on every change, so a field's error
        // always tracks its current value.
        return updateInputs { state ->
            state.inputs.replace(
                labelId = labelId,
                text = text,
                errorId = ContactInfoStringIdProvider.getErrorStringId(
                    labelId,
                    text,
                ),
            )
        }
    }

    protected fun applyIsSocialLoginState() {
        viewModelScope.launch {
            // The flag is set only after isSocialLogin completes inside the coroutine, so state
            // read before then still holds the previous value.
            val isUserSignedUpWithGoogleOrFacebook = isSocialLogin()
            updateState { state ->
                state.copy(isSocialLogin = isUserSignedUpWithGoogleOrFacebook)
            }
        }
    }

    /**
     * Only the inputs list is replaced; every other state field is kept through copy.
     */
    override fun updateInputs(onUpdate: (InfoState) -> List<InputModel>) =
        updateState { state ->
            state.copy(inputs = onUpdate(state))
        }

    protected fun onNetworkError(profileStatus: ProfileStatus.NetworkError) {
        onError()
        // Loading is cleared and the message shown before the exception is logged.
        uiAnalytics.logException(profileStatus.error.toFormattedThrowable())
    }

    protected fun onError() {
        setLoadingState(isLoading = false)
        messageFlowProvider.update(R.string.unknown_error_message)
    }

    protected fun setLoadingState(isLoading: Boolean) {
        updateState { state ->
            state.copy(isLoading = isLoading)
        }
    }
}
