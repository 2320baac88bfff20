/*
 * Classifies a PaymentMethodModel into one of three payment options. Checks run in order, so a
 * model flagged as both temporary and saved counts as temporary. It returns null when nothing
 * matches.
 */
package com.evdarex.pro.model.dictionary

import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel

enum class PaymentOptionType {
    EVDAREX_ACCOUNT,
    SAVED_CREDIT_CARD,
    TEMPORARY_CREDIT_CARD
    ;

    companion object {
        fun from(paymentMethodModel: PaymentMethodModel): PaymentOptionType? =
            when {
                paymentMethodModel.isPayeezyTempCardOrAdyenCard -> TEMPORARY_CREDIT_CARD
                paymentMethodModel.isSavedCard -> SAVED_CREDIT_CARD
                paymentMethodModel.evdarexCreditDetails != null -> EVDAREX_ACCOUNT
                else -> null
            }
    }
}
