/*
 * Decides QR code visibility from the first cached registration flag, applying the same four-flag
 * exclusion as the account checker, and is bound as the app-scope QrCodeVisibilityChecker.
 */
package com.evdarex.pro.registration.feature.visibility

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RegistrationQrCodeVisibilityChecker @Inject constructor(
    private val repository: RegistrationStatusRepository
) : QrCodeVisibilityChecker {
    /**
     * Returns false only for CREATE_PROFILE, ADD_ACCOUNT, VERIFY_EMAIL_ADDRESS or
     * REJECTED_ACCOUNT; a null cached flag falls through the elvis operator to true.
     */
    override fun isQrCodeShouldBeVisible(): Boolean = repository
        .getFirstCached()?.let {
            it !in listOf(
                RegistrationFlag.CREATE_PROFILE,
                RegistrationFlag.ADD_ACCOUNT,
                RegistrationFlag.VERIFY_EMAIL_ADDRESS,
                RegistrationFlag.REJECTED_ACCOUNT
            )
        } ?: true
}
