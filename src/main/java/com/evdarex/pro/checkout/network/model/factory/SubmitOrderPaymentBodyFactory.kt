/*
 * Turns a CheckoutModel into the payment part of the order submission. It first picks a payment
 * type string, then fills amount, card and saved-card id according to that type. AdyenFeatureFlag
 * selects between two body shapes, and PaymentMethodProvider is consulted only when Adyen is on
 * and a card is being paid.
 */
package com.evdarex.pro.checkout.network.model.factory

import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.network.model.SubmitOrderBody
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import javax.inject.Inject

class SubmitOrderPaymentBodyFactory @Inject constructor() {

    suspend operator fun invoke(
        checkoutModel: CheckoutModel,
        adyenFeatureFlag: AdyenFeatureFlag,
        paymentMethodProvider: PaymentMethodProvider
    ): SubmitOrderBody.PaymentBody {
        // Branches are checked in order and the first match wins. With Adyen on, a model with
        // paymentId "x" and no card yields SW_ACCOUNT, so SAVED_CREDIT_CARD is reachable only with
        // Adyen off.
        val paymentType = when {
            // No payment required outranks everything, even a filled-in card.
            !checkoutModel.isPaymentRequired -> "ZERO_DOLLAR_COUPON"
            checkoutModel.paymentModel?.creditCardModel != null -> "CREDIT_CARD"
            adyenFeatureFlag.isEnabled() -> "SW_ACCOUNT"
            checkoutModel.paymentModel != null -> {
                when {
                    // Only a non-empty paymentId counts as saved; null or "" falls through to
                    // SW_ACCOUNT.
                    checkoutModel.paymentModel?.paymentId?.isNotEmpty() == true -> "SAVED_CREDIT_CARD"
                    else -> "SW_ACCOUNT"
                }
            }
            else -> "SW_ACCOUNT"
        }

        // Queries the flag again rather than reusing the earlier answer.
        if (adyenFeatureFlag.isEnabled()) {
            return SubmitOrderBody.PaymentBody(
                paymentAmount = when {
                    paymentType == "ZERO_DOLLAR_COUPON" -> "0.0"
                    else -> checkoutModel.estimatedOrderTotal.toString()
                },
                type = paymentType,
                // With Adyen the card details come from the payment method provider
                creditCard = when {
                    // The CREDIT_CARD type was chosen from checkoutModel's card, but the card sent
                    // here comes from the provider; no paymentId is passed on this branch.
                    paymentType == "CREDIT_CARD" -> paymentMethodProvider().creditCardModel
                    else -> null
                }
            )
        } else {
            return SubmitOrderBody.PaymentBody(
                paymentAmount = when {
                    paymentType == "ZERO_DOLLAR_COUPON" -> "0.0"
                    else -> checkoutModel.estimatedOrderTotal.toString()
                },
                type = paymentType,
                paymentId = when {
                    // Saved-card id is sent only for the saved type, otherwise null.
                    paymentType == "SAVED_CREDIT_CARD" -> checkoutModel.paymentModel?.paymentId
                    else -> null
                },
                creditCard = when {
                    paymentType == "CREDIT_CARD" -> checkoutModel.paymentModel?.creditCardModel
                    else -> null
                }
            )
        }
    }
}
