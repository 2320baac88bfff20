/*
 * Holds four string fields: card type, last four digits, authId and token.
 */
package com.evdarex.pro.data.network

data class EncryptedCardAuthorizeResponse(
    val cardType: String,
    val lastFourDigits: String,
    val authId: String,
    val token: String
)
