/*
 * Creates a profile on the server and publishes the outcome as a ProfileStatus in a StateFlow.
 * create fills in a missing email from GetProfileEmail, asks GetProfileId for an id, builds a
 * request body and calls ProfileService. A response yields Success with the three returned tokens,
 * an HttpException becomes NetworkError and any other exception becomes UnknownError. As a
 * singleton, its flow is shared by all callers and keeps the last outcome until the next create.
 */
package com.evdarex.pro.registration.data.repository.profile

import com.evdarex.base.ui.mutate
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.registration.data.GetProfileEmail
import com.evdarex.pro.registration.data.network.ProfileService
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus.Idle
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus.NetworkError
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus.Success
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus.UnknownError

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import retrofit2.HttpException

@Singleton
class ProfileRepository @Inject constructor(
    private val profileService: ProfileService,
    private val getProfileId: GetProfileId,
    private val getProfileEmail: GetProfileEmail,
    private val factory: CreateProfileRequestBodyFactory,
) {
    /**
     * Starts as Idle; only this class writes to it, through mutate.
     */
    private val _flow = MutableStateFlow<ProfileStatus>(Idle)
    val flow: StateFlow<ProfileStatus> = _flow

    // Runs on IO; failures are reported through the flow and its latest value is returned
    suspend fun create(profile: Profile): ProfileStatus = withContext(Dispatchers.IO) {
        try {
            val profileWithEmail = checkEmail(profile)
            tryToCreateProfile(profileWithEmail)
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being recorded as
            // UnknownError.
            throw error
        } catch (error: Exception) {
            handleError(error)
        }
        flow.value
    }

    /**
     * Only an empty email is replaced by the one from GetProfileEmail; a non-empty email is kept
     * as given.
     */
    private suspend fun checkEmail(profile: Profile) =
        if (profile.user.email.isNotEmpty()) profile
        else profile.withEmail(getProfileEmail())

    private suspend fun tryToCreateProfile(profile: Profile) {
        val id = getProfileId.invoke()
        val body = factory.create(id, profile)
        val t = profileService.create(body)
        _flow.mutate { Success(profile, Authentication(t.WCToken, t.WCTrustedToken, t.profileId)) }
    }

    private fun handleError(exception: Exception) = when (exception) {
        is HttpException -> _flow.mutate { NetworkError(exception) }
        else -> _flow.mutate { UnknownError(exception) }
    }
}
