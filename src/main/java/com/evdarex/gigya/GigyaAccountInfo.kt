package com.evdarex.gigya

import com.google.gson.Gson

/**
 * What the app reads from an accounts.getAccountInfo answer: the persona type kept in the account's data object.
 */
data class GigyaAccountInfo(val personaType: String?)

/**
 * Reads an accounts.getAccountInfo answer given as JSON.
 */
fun String.toGigyaAccountInfo(): GigyaAccountInfo =
    GigyaAccountInfo(Gson().fromJson(this, GigyaDataAccount::class.java)?.data?.personaType)
