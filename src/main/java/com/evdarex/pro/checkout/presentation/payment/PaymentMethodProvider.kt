/*
 * Loads the current payment method through a suspending call, and removes a temporary card.
 */
package com.evdarex.pro.checkout.presentation.payment

interface PaymentMethodProvider {
    suspend operator fun invoke(): PaymentMethodModel
    fun removeTempCard()
}
