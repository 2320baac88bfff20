/*
 * Gives registration the current user's selected account number; Anvil binds it for the app scope.
 */
package com.evdarex.pro.provider.registration

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.tryWithMainOrIO
import com.evdarex.pro.registration.data.GetAccountId
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AppGetAccountId @Inject constructor(
    val userRepository: UserRepository
): GetAccountId {
    override suspend fun invoke(): String = tryWithMainOrIO {
        // A missing user, missing account data or missing number each yields an empty string
        // rather than null.
        val result = userRepository.currentUser?.selectedAccountData?.accountNumber ?: ""
        return@tryWithMainOrIO result
    }
}
