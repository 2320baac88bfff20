/*
 * Supplies the account number to the product detail page module. It reads the current user's
 * selected account from UserRepository on every access, with no caching, and Anvil binds it in
 * AppScope.
 */
package com.evdarex.pro.app.qrcode

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.productdetailpage.provider.AccountNumberProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppAccountNumberProvider @Inject constructor(
  private val userRepository: UserRepository,
) : AccountNumberProvider {
  override val accountNumber: String
    get() = userRepository.currentUser.selectedAccountData.accountNumber

}
