/*
 * Decides cart visibility from the first cached registration flag, and is bound as the app-scope
 * CartVisibilityChecker.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RegistrationCartVisibilityChecker @Inject constructor(
    private val repository: RegistrationStatusRepository
) : CartVisibilityChecker {
    /**
     * Unlike the account and QR code checks, this is an allow-list: the cart shows only for the
     * four listed flags. For example, REJECTED_ACCOUNT gives false, while no cached flag falls
     * through to true.
     */
    override fun isCartVisible(): Boolean = repository.getFirstCached()?.let {
        it in listOf(
            RegistrationFlag.ADD_ACCOUNT,
            RegistrationFlag.VERIFY_EMAIL_ADDRESS,
            RegistrationFlag.CREATE_PROFILE,
            RegistrationFlag.REGISTRATION_COMPLETED
        )
    } ?: true
}
