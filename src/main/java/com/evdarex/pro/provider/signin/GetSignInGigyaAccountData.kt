/*
 * Fetches the Gigya account info with its data section included, then reduces it to a
 * GigyaDataAccount that holds only the persona type, which GetSignInResponse passes to the sign-in
 * service.
 */
package com.evdarex.pro.provider.signin

import com.evdarex.gigya.GigyaDataAccount
import com.evdarex.gigya.GigyaProvider
import com.evdarex.gigya.toGigyaAccountInfo
import javax.inject.Inject

const val ACCOUNT_INFO_API = "accounts.getAccountInfo"
val ACCOUNT_INFO_PARAM = mapOf("include" to "data")

class GetSignInGigyaAccountData @Inject constructor(
    private val gigyaProvider: GigyaProvider
) {
    suspend operator fun invoke(): GigyaDataAccount {
        val accountInfo = gigyaProvider.send(
            ACCOUNT_INFO_API,
            ACCOUNT_INFO_PARAM
        ).asJson().toGigyaAccountInfo()

        // A missing persona type gives an account with null data rather than an error.
        return accountInfo.personaType?.let { personaType ->
            GigyaDataAccount(
                GigyaDataAccount.Data(
                    personaType = personaType,
                )
            )
        } ?: GigyaDataAccount(
            data = null
        )
    }
}
