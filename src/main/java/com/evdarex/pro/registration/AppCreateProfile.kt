/*
 * Creates a user profile from the collected registration inputs and the chosen profile type. Auth
 * tokens are fetched and saved only when creation succeeds. Anvil binds this class as the
 * app-scope CreateProfile.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.authentication.TokenFetcher
import com.evdarex.pro.registration.data.CreateProfile
import com.evdarex.pro.registration.data.repository.profile.ProfileFactory
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository
import com.evdarex.pro.registration.data.repository.profile.ProfileStatus
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppCreateProfile @Inject constructor(
    private val tokenFetcher: TokenFetcher,
    private val profileRepository: ProfileRepository,
    private val profileFactory: ProfileFactory,
    private val inputDataCollector: InputDataCollector,
    private val profileTypeRepository: ProfileTypeRepository
) : CreateProfile {
    override suspend fun invoke(): ProfileStatus {
        return with(profileRepository) {
            // Reads inputsData and profileType when invoke runs, so both must already be filled in
            // by then. The repository's status is returned as given.
            create(profile = profileFactory.create(inputDataCollector.inputsData, profileTypeRepository.profileType))
        }.also {
            // Any status other than Success skips the token fetch but is still returned to the
            // caller.
            if (it is ProfileStatus.Success) {
                tokenFetcher.fetchAndSaveTokens()
            }
        }
    }
}
