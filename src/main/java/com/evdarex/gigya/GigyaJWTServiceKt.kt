/*
 * Request keys and values for the JWT call, with the expiration given as seconds in string form.
 */
@file:JvmName("GigyaJWTServiceKt")

package com.evdarex.gigya

const val TWENTY_FIVE_MINUTES_IN_SECONDS = "1500"

const val EXPIRATION_KEY = "expiration"

const val GIGYA_ACCOUNTS_API = "accounts.getJWT"

const val ID_TOKEN_KEY = "id_token"
