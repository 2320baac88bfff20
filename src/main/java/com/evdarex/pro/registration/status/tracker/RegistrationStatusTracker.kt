/*
 * Tracks whether registration moved from incomplete to complete, using a stored incomplete flag
 * and a stored complete flag. track reacts to each new set of statuses: a set holding ADD_ACCOUNT
 * or VERIFY_EMAIL_ADDRESS marks the flow incomplete, and a later complete set marks it complete
 * only if that mark was stored. Callers read the complete flag with
 * isCompleteStatusShouldBeAttached and reset both flags with disableCompleteStatus.
 */
package com.evdarex.pro.registration.status.tracker

import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.isComplete
import com.evdarex.pro.registration.data.repository.tracker.CompleteStatusRepository
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository

import javax.inject.Inject

class RegistrationStatusTracker @Inject constructor(
    private val incompleteStatusRepository: IncompleteStatusRepository,
    private val completeStatusRepository: CompleteStatusRepository
) {
    suspend fun track(statuses: Set<RegistrationFlag>) {
        when {
            // This branch is tested first, so `when` takes it for any set holding either flag,
            // even one for which isComplete would also hold.
            containsIncompleteStatus(statuses) -> {
                completeStatusRepository.setCompleteStatus(false)
                incompleteStatusRepository.setIncompleteStatus(true)
            }

            statuses.isComplete() -> {
                // A set that is complete without a stored incomplete mark leaves both flags
                // unchanged.
                if (wasIncomplete()) {
                    completeStatusRepository.setCompleteStatus(true)
                }
            }
        }
    }

    suspend fun isCompleteStatusShouldBeAttached(): Boolean =
        completeStatusRepository.getCompleteStatus() ?: false

    private suspend fun wasIncomplete(): Boolean =
        incompleteStatusRepository.getIncompleteStatus() == true

    private fun containsIncompleteStatus(statuses: Set<RegistrationFlag>): Boolean {
        return statuses.contains(RegistrationFlag.ADD_ACCOUNT) ||
            statuses.contains(RegistrationFlag.VERIFY_EMAIL_ADDRESS)
    }

    suspend fun disableCompleteStatus(isComplete: Boolean) {
        // When isComplete is false, neither flag changes.
        if (isComplete) {
            completeStatusRepository.setCompleteStatus(false)
            incompleteStatusRepository.setIncompleteStatus(false)
        }
    }
}
