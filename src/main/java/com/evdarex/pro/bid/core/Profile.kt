/*
 * Holds a snapshot of a user's identity and account; its keys join fields with dots, so userId u1,
 * accountId a2 and an English locale give u1.a2.en.
 */
package com.evdarex.pro.bid.core

import java.util.Locale

data class Profile(
    val fullName: String,
    val userId: String,
    val userEmail: String,
    val userPhoneNumber: String,
    val accountId: String,
    val accountName: String,
    val permission: Boolean,
    val locale: Locale = Locale.getDefault()
) {
    fun accountAndLanguageKey(): String {
        return "${userId}.${accountId}.${locale.language}"
    }

    fun accountKey(): String {
        return "${userId}.${accountId}"
    }
}
