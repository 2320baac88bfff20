package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import javax.inject.Inject

/**
 * Determines whether a feature should be displayed to the user,
 * depending on the registration status.
 */
class RegistrationFeatureDisplayRule @Inject constructor(
    private val registrationStatusRepository: RegistrationStatusRepository
) {

    /**
     * Should the account be fetched; true when no registration flags are pending.
     */
    suspend fun shouldFetchAccountForRegisteredUser() =
        registrationStatusRepository.fetch().isEmpty()

    /**
     * Should toolbar icons be displayed
     */
    fun shouldDisplayToolbarIcons(isUserWithoutAccount: Boolean) =
        isUserWithoutAccount

    /**
     * Should warning related to no linked account be displayed. Always off.
     */
    fun shouldDisplayNoLinkAccount(isUserWithoutAccount: Boolean) = false

    /**
     * Should warning related to no store be displayed. Always off.
     */
    fun shouldDisplayStoreAlertDialog() = false
}
