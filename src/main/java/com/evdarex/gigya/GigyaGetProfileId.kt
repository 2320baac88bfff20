/*
 * Returns the account uid fetched through gigyaProvider, or an empty string when the uid is null
 * or fetching the account throws.
 */
package com.evdarex.gigya

import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class GigyaGetProfileId @Inject constructor(
    val gigyaProvider: GigyaProvider
): GetProfileId {
    override suspend operator fun invoke(): String {
        try {
            val account = gigyaProvider.account()
            return account.uid ?: ""
        } catch (err: Exception) {
            return ""
        }
    }
}
