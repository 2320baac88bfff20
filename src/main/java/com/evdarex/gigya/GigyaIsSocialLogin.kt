/*
 * Reports whether the account's login provider marks a social login.
 */
package com.evdarex.gigya

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.registration.data.IsSocialLogin
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaIsSocialLogin @Inject constructor(
    val gigyaProvider: GigyaProvider
) : IsSocialLogin {
    override suspend operator fun invoke(): Boolean {
        // Any exception while getting the SDK or the account counts as an empty provider, so the
        // result is false.
        var loginProvider = try {
            val gigya = gigyaProvider.get()
            val account = gigya.account()
            account.loginProvider
        } catch (err: Exception) {
            ""
        }
        // An empty provider and "site" both give false; for example "site" returns false, while
        // any other value returns true.
        return loginProvider != "" && loginProvider != "site"
    }
}
