/*
 * Holds the card details as plain strings, plus an isTempCard flag that stays false unless set.
 */
package com.evdarex.pro.checkout.presentation.payment

data class AddCardDetails(
    val cardNumber: String = "",
    val holderName: String = "",
    val expMonth: String = "",
    val expYear: String = "",
    val securityCode: String = "",
    val isTempCard: Boolean = false
)
