/*
 * Declares a suspending invoke operator that takes AddCardDetails, returns nothing and is declared
 * to throw CardTokenizationFailed.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.CardTokenizationFailed

interface UseNewCardUsecase {
    @Throws(CardTokenizationFailed::class)
    suspend operator fun invoke(details: AddCardDetails)
}
