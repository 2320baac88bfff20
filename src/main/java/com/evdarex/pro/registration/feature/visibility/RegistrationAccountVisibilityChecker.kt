/*
 * Decides account visibility from the first cached registration flag, and is bound as the
 * app-scope AccountVisibilityChecker.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RegistrationAccountVisibilityChecker @Inject constructor(
    val repository: RegistrationStatusRepository
) : AccountVisibilityChecker {
    /**
     * Hidden only when the first cached flag is one of the four listed. Any other flag, or no
     * cached flag at all, yields true; for example, REGISTRATION_COMPLETED gives true.
     */
    override fun isVisible(): Boolean = repository
        .getFirstCached()?.let {
            it !in listOf(
                RegistrationFlag.CREATE_PROFILE,
                RegistrationFlag.ADD_ACCOUNT,
                RegistrationFlag.VERIFY_EMAIL_ADDRESS,
                RegistrationFlag.REJECTED_ACCOUNT
            )
        } ?: true
}
