/*
 * Request body for the card authorize endpoint. Every field, savePaymentMethod included, is a
 * non-null string, so absent values must still be supplied as strings.
 */
package com.evdarex.pro.data.network

data class CreditCardAdyenDTO(
    val number: String,
    val type: String,
    val expDate: String,
    val cvv: String,
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postal: String,
    val country: String,
    val savePaymentMethod: String
)
