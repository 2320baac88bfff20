package com.evdarex.pro.data.network

import com.evdarex.pro.checkout.network.CreditCardModel

/**
 * Every field has a default, so the no-argument constructor yields empty values.
 */
data class CreditCardAdyenResponseBody(
    val orderId: String = "",
    val swAccountPayment: List<SwAccountPayment> = emptyList(),
    val creditCardPayment: List<CreditCardModel> = emptyList()
)
