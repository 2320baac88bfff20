package com.evdarex.pro.bid.core

import android.app.Activity

/**
 * Returns fixed text for every profile field, and every permission check passes.
 */
class FakeProfileProvider : ProfileProvider {
    override fun getUserFullName(): String = "Fake full name"

    override fun getUserEmail(): String = "Fake email"

    override fun getUserPhoneNumber(): String = "Fake phone"

    override fun getAccountName(): String = "Fake account name"

    override fun getAccountId(): String = "Fake Account Id"

    override fun getUserId(): String = "Fake user id"

    override fun hasBuyOnlinePermissions(): Boolean = true

    override fun hasAccounts(): Boolean = true

    override fun hasStore(): Boolean = true

    /**
     * Does nothing, so unauthenticated users are never redirected.
     */
    override fun redirectUnauthenticated(fromActivity: Activity) {
    }
}
