/*
 * Stub ProfileProvider that returns fixed placeholder strings, answers true to every permission
 * check and does nothing on redirectUnauthenticated.
 */
package com.evdarex.pro.bid.core

import android.app.Activity

class FakeProfileProvider : ProfileProvider {
    override val userFullName: String = "Fake full name"

    override val userEmail: String = "Fake email"

    override val userPhoneNumber: String = "Fake phone"

    override val accountName: String = "Fake account name"

    override val accountId: String = "Fake Account Id"

    override val userId: String = "Fake user id"

    override fun hasBuyOnlinePermissions(): Boolean = true

    override fun hasAccounts(): Boolean = true

    override fun hasStore(): Boolean = true

    /**
     * Empty body, so calling this triggers no navigation.
     */
    override fun redirectUnauthenticated(fromActivity: Activity) {
    }
}
