/*
 * Builds a Profile snapshot from the provider's current values inside tryWithMainOrIO; permission
 * comes from hasBuyOnlinePermissions, and the locale is left at its default.
 */
@file:JvmName("ProfileProviderKt")

package com.evdarex.pro.bid.core

import com.evdarex.pro.network.tryWithMainOrIO

suspend fun ProfileProvider.getProfile(): Profile {
    return tryWithMainOrIO {
        Profile(
            fullName = userFullName,
            userId = userId,
            userEmail = userEmail,
            userPhoneNumber = userPhoneNumber,
            accountId = accountId,
            accountName = accountName,
            permission = hasBuyOnlinePermissions()
        )
    }
}
