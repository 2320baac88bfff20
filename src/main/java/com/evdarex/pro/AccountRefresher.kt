package com.evdarex.pro

/**
 * Delegate responsible for refreshing the data in the account module.
 */
interface AccountRefresher {
    /**
     * Refreshes the account data.
     */
    fun refreshAccounts()
}
