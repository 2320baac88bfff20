/*
 * Registers a new account with the Gigya provider, then fetches and saves tokens, asks the profile
 * service to send a registration verification message to the new account's uid, and marks the
 * registration status as incomplete. These steps run in order within one suspend call. Any
 * exception is logged through analytics and rethrown, so the caller still sees the failure and the
 * later steps are skipped.
 */
package com.evdarex.gigya

import com.evdarex.base.ui.UiAnalytics
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.authentication.TokenFetcher
import com.evdarex.pro.registration.data.RegisterUser
import com.evdarex.pro.registration.data.messages.MessagesRequestBody
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaRegisterUser
@Inject
constructor(
    private val gigya: GigyaProvider,
    private val profileService: ProfileService,
    private val tokenFetcher: TokenFetcher,
    private val uiAnalytics: UiAnalytics,
    private val incompleteStatusRepository: IncompleteStatusRepository,
) : RegisterUser {

    override suspend operator fun invoke(email: String, password: String, personaType: String) {
        try {
            val gigyaAccount = gigya.register(email, password, personaType)
            tokenFetcher.fetchAndSaveTokens()
            val messagesRequest = MessagesRequestBody(VERIFICATION_MESSAGE_TYPE)
            // The uid is force-unwrapped, so a null uid throws here and the incomplete flag is
            // never set.
            profileService.messages(gigyaAccount.uid!!, messagesRequest)
            incompleteStatusRepository.setIncompleteStatus(true)
        } catch (exception: java.lang.Exception) {
            uiAnalytics.logException(exception)
            throw exception
        }
    }

    companion object {
        private const val VERIFICATION_MESSAGE_TYPE = "USER_REGISTRATION_VERIFICATION"
    }
}
