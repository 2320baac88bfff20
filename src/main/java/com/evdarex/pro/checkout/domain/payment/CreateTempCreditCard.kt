/*
 * Declares a suspending call that turns entered card details into a String.
 */
package com.evdarex.pro.checkout.domain.payment

import com.evdarex.pro.checkout.presentation.payment.AddCardDetails

interface CreateTempCreditCard {
    suspend operator fun invoke(details: AddCardDetails): String
}
