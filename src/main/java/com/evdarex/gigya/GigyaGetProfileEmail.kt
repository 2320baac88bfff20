/*
 * Resolves the profile email, preferring the value collected from the email/password form and
 * otherwise reading it from the account fetched through gigyaProvider.
 */
package com.evdarex.gigya

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.EmailPasswordInputId
import com.evdarex.pro.registration.InputDataCollector
import com.evdarex.pro.registration.data.GetProfileEmail
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaGetProfileEmail @Inject constructor(
    private val gigyaProvider: GigyaProvider, private val inputDataCollector: InputDataCollector
) : GetProfileEmail {
    override suspend operator fun invoke(): String {
        try {
            // Form input takes precedence over the account.
            val email =
                inputDataCollector.inputsData[EmailPasswordInputId.emailId]
            if (email != null) return email

            val account = gigyaProvider.account()

            // A missing profile or email gives an empty string, the same value returned when
            // fetching the account throws, so callers only ever see an empty string for every kind
            // of absence.
            return account.profile?.email ?: ""
        } catch (err: Exception) {
            return ""
        }
    }

}
