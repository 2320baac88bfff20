/*
 * Suspending contract that takes a PaymentMethodModel and returns nothing.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel

interface DeleteCreditCardUsecase {
    suspend operator fun invoke(paymentMethod: PaymentMethodModel)
}
