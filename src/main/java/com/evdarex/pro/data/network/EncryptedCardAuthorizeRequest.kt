/*
 * Wraps a single CreditCardAdyenDTO as this request's only field.
 */
package com.evdarex.pro.data.network

data class EncryptedCardAuthorizeRequest(
    val creditCardAdyenDTO: CreditCardAdyenDTO
)
