@file:JvmName("ExtensionsKt")

package com.evdarex.utils

import android.content.Context
import java.text.NumberFormat
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

private const val LOGIN_STATUS_PREFERENCES = "user_login_preferences"
private const val KEY_IS_LOGGED_IN = "isUserLoggedIn"

/**
 * Records whether a user is signed in: set after a sign-in goes through, cleared on a failed
 * sign-in, an incomplete profile and sign-out.
 */
fun setLoginStatus(context: Context, isLoggedIn: Boolean) {
    context.getSharedPreferences(LOGIN_STATUS_PREFERENCES, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_IS_LOGGED_IN, isLoggedIn)
        .apply()
}

/** The amount in the currency of [locale], e.g. "$1,234.50" for Locale.US. */
fun formatDoubleToCurrency(locale: Locale, value: Double?): String =
    value?.let { NumberFormat.getCurrencyInstance(locale).format(it) } ?: ""

/** Epoch milliseconds as the local date and time of the device's time zone. */
fun Long.toLocalDateTime(): LocalDateTime =
    Instant.fromEpochMilliseconds(this).toLocalDateTime(TimeZone.currentSystemDefault())
