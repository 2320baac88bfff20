/*
 * Declares a suspending lookup of a payment method that may be null, plus a synchronous removal.
 */
package com.evdarex.pro.checkout.domain.payment

import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel

interface ProvidePaymentForAdyen {
    suspend fun provideTempCard(): PaymentMethodModel?
    fun removeTempCard()
}
