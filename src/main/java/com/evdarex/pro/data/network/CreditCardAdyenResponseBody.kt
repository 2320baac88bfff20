/*
 * Holds the payment-methods response and converts it into the list that checkout shows. When built
 * without arguments, its fields default to an empty order id and empty lists.
 */
package com.evdarex.pro.data.network

import com.evdarex.pro.checkout.network.CreditCardModel
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel

data class CreditCardAdyenResponseBody(
    val orderId: String = "",
    val swAccountPayment: List<SwAccountPayment> = emptyList(),
    val creditCardPayment: List<CreditCardModel> = emptyList()
)

/**
 * Only the first card and the first account are used, so the result has zero to two items, with
 * the card first. For example, two cards and no account yield one item, or none if the first card
 * lacks lastFour.
 */
fun CreditCardAdyenResponseBody.toPaymentMethodModel(): List<PaymentMethodModel> {
    val creditCard: CreditCardModel? = creditCardPayment.getOrNull(0)
    val swAccount: SwAccountPayment? = swAccountPayment.getOrNull(0)
    val list = mutableListOf<PaymentMethodModel>()
    // A credit card may not map to a payment method model; the account payment always does
    if (creditCard != null) {
        AdyenPaymentMethodModelFactory().create(creditCard)?.let { list.add(it) }
    }
    if (swAccount != null) {
        list.add(AdyenPaymentMethodModelFactory().create(swAccount))
    }
    return list
}

/**
 * Returns true if any one of the four lock or bad-credit message flags is set.
 */
fun SwAccountPayment.hasBadDebt(): Boolean {
    return this.showBadCreditMessage ||
            this.showLockMessage ||
            this.showAccountOwnerLockMessage ||
            this.showAccountOwnerBadCreditMessage
}
