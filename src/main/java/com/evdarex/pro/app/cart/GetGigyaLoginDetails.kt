/*
 * Fetches the signed-in account through Gigya and reports its email and login provider to a
 * GetLoginDetails.Result callback. Failures still call back, with an empty LoginDetails.
 */
package com.evdarex.pro.app.cart

import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.network.GigyaError
import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.gigya.GigyaProvider
import com.evdarex.pro.app.login.LoginDetails
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** Implements [GetLoginDetails] using Gigya. */
@ContributesBinding(AppScope::class)
class GetGigyaLoginDetails @Inject constructor(
    private val gigya: GigyaProvider
) : GetLoginDetails {
    override fun execute(result: GetLoginDetails.Result) {
        gigya.get().getAccount(object : GigyaCallback<GigyaDataAccount>() {
            override fun onSuccess(account: GigyaDataAccount) {
                // A missing profile, email or provider becomes an empty string rather than null.
                val email = account.profile?.email ?: ""
                val brandPassport = account.loginProvider ?: ""
                result.onResult(LoginDetails(email, provider = brandPassport))
            }

            override fun onError(error: GigyaError) {
                // The error itself is not passed on, so the caller only gets default details.
                result.onResult(LoginDetails())
            }
        })
    }
}
