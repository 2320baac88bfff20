package com.evdarex.pro.app.login

import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.gigya.GigyaProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.network.authentication.AuthenticationFailed
import com.evdarex.pro.network.authentication.TokenFetcher
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Use case for authenticating a user.
 */
@ContributesEntryPoint(clazz = AppScope::class)
class AuthenticateUser @Inject constructor(
    private val gigyaProvider: GigyaProvider,
    private val tokenFetcher: TokenFetcher
) {

    /**
     * Authenticates the user based on the given [LoginDetails].
     *
     * @param details the [LoginDetails] used to authenticate the user.
     * @return the authenticated [GigyaDataAccount].
     */
    suspend operator fun invoke(details: LoginDetails): GigyaDataAccount {
        return when {
            details.isSocial.not() -> {
                getAccountWithCredentials(details.username, details.password)
            }
            else -> getAccountWithSocial(details.provider)
        }.also {
            // Tokens are fetched only after login succeeds. A failed or cancelled login throws
            // first and skips this step.
            tokenFetcher.fetchAndSaveTokens()
        }
    }

    /**
     * Gets the [GigyaDataAccount] for the given credentials.
     *
     * @param username the credential username.
     * @param password the credential password.
     * @return the [GigyaDataAccount] account.
     */
    private suspend fun getAccountWithCredentials(username: String, password: String): GigyaDataAccount {
        // The callback resumes the continuation exactly once, on success, error or cancel. A
        // second resume would throw.
        return suspendCoroutine { continuation ->
            gigyaProvider.get().login(username, password, gigyaLoginCallback(continuation))
        }
    }

    /**
     * Gets the [GigyaDataAccount] for the given social provider.
     *
     * @param provider the social provider.
     * @return the [GigyaDataAccount] account.
     */
    private suspend fun getAccountWithSocial(provider: String): GigyaDataAccount {
        // Social login is started with an empty parameter map.
        return suspendCoroutine { continuation ->
            gigyaProvider.get().login(provider, mutableMapOf<String, Any>(), gigyaLoginCallback(continuation))
        }
    }

    /**
     * @return the Gigya login callback.
     */
    private fun gigyaLoginCallback(continuation: Continuation<GigyaDataAccount>) = object : GigyaLoginCallback<GigyaDataAccount>() {
        override fun onSuccess(account: GigyaDataAccount) {
            continuation.resume(account)
        }

        override fun onError(error: GigyaError) {
            continuation.resumeWithException(error.toAuthenticationFailed())
        }

        // Cancellation uses its own exception so callers can tell it apart from
        // AuthenticationFailed.
        override fun onOperationCanceled() {
            continuation.resumeWithException(AuthenticationCancelled())
        }
    }

    /**
     * Asynchronous authentication call.
     * @param details the Login details.
     * @param success the callback for a successful authentication.
     * @param failure the callback for a failed authentication.
     */
    fun authAsync(details: LoginDetails, success: Authenticate.ResultCallback<String>, failure: Authenticate.FailureCallback) {
        // Runs on Main, so both callbacks are invoked on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val account = invoke(details)
                when {
                    details.needsAccountValidation().not() -> success.onResult(account.uid)
                    // The profile email must equal the entered username exactly. A null profile
                    // fails validation.
                    account.profile?.email == details.username -> success.onResult(account.uid)
                    else -> failure.onFailure(AuthenticationFailed())
                }
            }
            catch (t: Exception) {
                // Login, token and callback exceptions all end up here.
                failure.onFailure(t)
            }
        }
    }

}
