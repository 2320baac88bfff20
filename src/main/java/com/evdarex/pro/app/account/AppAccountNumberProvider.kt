/*
 * Supplies the selected account's number for the current user, bound via Anvil as the app-scoped
 * AccountNumberProvider.
 */
package com.evdarex.pro.app.account

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.user.domain.AccountNumberProvider
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Provides account number for currently selected account.
 */
@ContributesBinding(AppScope::class)
class AppAccountNumberProvider @Inject constructor(
    val userRepository: UserRepository
) : AccountNumberProvider {
    /**
     * The repository is read on every call, so the result follows any change of the selected
     * account.
     */
    override fun get(): String =
        userRepository.getCurrentUser().getSelectedAccountData().accountNumber
}
