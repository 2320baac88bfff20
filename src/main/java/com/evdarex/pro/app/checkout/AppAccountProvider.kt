/*
 * Supplies the checkout module's AccountProvider from the current user's selected account, and
 * Anvil binds it in the app scope.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.AccountModel
import com.evdarex.pro.checkout.domain.AccountProvider
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppAccountProvider @Inject constructor(
    val userRepository: UserRepository,
) : AccountProvider {

    /**
     * Reads the selected account on every invocation rather than holding a copy, so a change of
     * account shows up on the next call.
     */
    override fun invoke(): AccountModel =
        with(userRepository.currentUser.selectedAccountData) {
            toAccountModel()
        }
}
