/*
 * Groups a user's accounts and reports whether a given account number is credit pending.
 */
package com.evdarex.user.domain.models

data class UserAccountsModel(
    var defaultAccountName: String? = null,
    val defaultAccountNumber: String? = null,
    val swAccounts: List<UserAccountModel> = listOf()
) {

    fun checkPendingAccountByNumber(accountNumber: String): Boolean {
        val account = swAccounts.find { it.accountNumber == accountNumber }
        // An account number not found in the list also counts as pending.
        return account?.isCreditPending() ?: true
    }
}
