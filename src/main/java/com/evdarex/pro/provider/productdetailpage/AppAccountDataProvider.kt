/*
 * Copies the current user's selected account, PRC and job numbers into the product detail page's
 * account data, and Anvil binds it as the AccountDataProvider for the app scope.
 */
package com.evdarex.pro.provider.productdetailpage

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.productdetailpage.provider.AccountData
import com.evdarex.productdetailpage.provider.AccountDataProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
class AppAccountDataProvider @Inject constructor(
    private val userRepository: UserRepository
) : AccountDataProvider {
    /**
     * The repository read is switched onto the main dispatcher.
     */
    override suspend fun provide(): AccountData = withContext(Dispatchers.Main) {
        val dto = userRepository.getCurrentUser().selectedAccountData
        AccountData(dto.accountNumber, dto.prcNumber, dto.jobNumber)
    }
}
