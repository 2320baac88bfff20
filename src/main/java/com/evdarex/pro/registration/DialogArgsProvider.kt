/*
 * Maps the first cached registration flag from RegistrationStatusRepository to the matching
 * DialogArg preset.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class DialogArgsProvider @Inject constructor(private val repository: RegistrationStatusRepository) {
    fun provide(): DialogArg {
        // A null flag, or any flag without a branch, falls through to DialogArg.empty; for example
        // REJECTED_ACCOUNT gives accountRejected and INACTIVE_DISABLED_ACCOUNT gives
        // accountIssues, which share a title and action but differ in message.
        return when (val flag: RegistrationFlag? = repository.getFirstCached()) {
            RegistrationFlag.CREATE_PROFILE -> DialogArg.createProfile
            RegistrationFlag.ADD_ACCOUNT -> DialogArg.addAccount
            RegistrationFlag.VERIFY_EMAIL_ADDRESS -> DialogArg.verifyEmail
            RegistrationFlag.REJECTED_ACCOUNT -> DialogArg.accountRejected
            RegistrationFlag.INACTIVE_DISABLED_ACCOUNT -> DialogArg.accountIssues
            else -> DialogArg.empty
        }
    }
}
