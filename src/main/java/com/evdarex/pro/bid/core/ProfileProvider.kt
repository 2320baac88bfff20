/*
 * Exposes the current user's identity and account fields, permission, account and store checks,
 * and redirects an activity when the user is unauthenticated.
 */
package com.evdarex.pro.bid.core

import android.app.Activity

interface ProfileProvider {
    fun redirectUnauthenticated(fromActivity: Activity)
    fun hasBuyOnlinePermissions(): Boolean
    val userFullName: String
    val userId: String
    val userEmail: String
    val userPhoneNumber: String
    val accountId: String
    val accountName: String
    fun hasAccounts(): Boolean
    fun hasStore(): Boolean
}
