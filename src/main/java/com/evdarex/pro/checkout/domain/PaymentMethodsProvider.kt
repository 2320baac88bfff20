/*
 * Declares a suspending call that returns a list of PaymentMethodModel.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel

interface PaymentMethodsProvider {
    suspend operator fun invoke(): List<PaymentMethodModel>
}
