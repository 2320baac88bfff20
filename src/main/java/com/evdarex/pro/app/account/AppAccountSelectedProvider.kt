package com.evdarex.pro.app.account

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.account.SelectedAccountData
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.user.domain.AccountDetailsData
import com.evdarex.user.domain.SelectedAccountProvider
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Provides currently selected account data.
 */
@ContributesBinding(AppScope::class)
class AppAccountSelectedProvider @Inject constructor(
    val userRepository: UserRepository
) : SelectedAccountProvider {
    /**
     * Missing fields become empty strings, so callers never get null; with no user signed in (a
     * product page opened from a deep link) every field is empty. The data is rebuilt from the
     * current user on every call.
     */
    override fun get(): AccountDetailsData = with(userRepository.getCurrentUser()?.getSelectedAccountData() ?: SelectedAccountData()) {
        AccountDetailsData(
            accountNumber ?: "",
            accountName ?: "",
            jobNumber ?: "",
            jobName ?: "",
            prcNumber ?: ""
        )
    }
}
