/*
 * Wraps the callback-based sign-in service in a suspend call: it first loads the Gigya account
 * data, then hands it to the service and suspends until a callback answers.
 */
package com.evdarex.pro.provider.signin

import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.pro.model.account.SignInResponse
import com.evdarex.pro.network.error.ServiceError
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine

class GetSignInResponse @Inject constructor(
    private val getSignInGigyaAccountData: GetSignInGigyaAccountData,
    val signInServiceProvider: SignInServiceProvider
) {
    suspend operator fun invoke(): SignInResponse {
        val account: GigyaDataAccount = getSignInGigyaAccountData.invoke()
        // The coroutine resumes only when the service calls one of the callbacks, so if neither is
        // called the caller stays suspended.
        return suspendCoroutine { cont ->
            signInServiceProvider.getSignInResponse(
                account,
                object : SignInServiceProvider.SignInServiceCallback {
                    override fun onSignInSuccess(signInResponse: SignInResponse) {
                        cont.resumeWith(Result.success(signInResponse))
                    }

                    override fun onSignInFailure(serviceError: ServiceError) {
                        // The service error's exception is thrown to the caller.
                        cont.resumeWith(Result.failure(serviceError.exception))
                    }
                }
            )
        }
    }
}
