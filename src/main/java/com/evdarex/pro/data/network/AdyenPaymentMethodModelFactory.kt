/*
 * Turns stored payment data into PaymentMethodModel items for checkout. One overload maps a saved
 * card and returns null when the card has no last four digits. The other maps a company credit
 * account and always yields a model. That model has no card fields and takes its bad-debt flag
 * from hasBadDebt.
 */
package com.evdarex.pro.data.network

import com.evdarex.base.ui.formatMaskedCardNumber
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CreditCardType
import com.evdarex.pro.checkout.network.CreditCardModel
import com.evdarex.pro.checkout.presentation.payment.CreditCardDetails
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.EvdarexCreditDetails

class AdyenPaymentMethodModelFactory {
    /**
     * The card type is resolved once and reused for the icon, the display type, the mask's digit
     * count and the lowercased ccType.
     */
    fun create(creditCardPayment: CreditCardModel): PaymentMethodModel? {
        var paymentMethod: PaymentMethodModel? = null
        val lastFour = creditCardPayment.lastFour
        if (lastFour != null) {
            val creditCardType = CreditCardType.fromName(creditCardPayment.ccType)

            paymentMethod = PaymentMethodModel(
                imageResource = creditCardType.iconResource,
                creditCardDetails = CreditCardDetails(
                    name = "${creditCardPayment.firstName} ${creditCardPayment.lastName}",
                    type = creditCardType.name,
                    maskedToken = formatMaskedCardNumber(
                        creditCardType.numberOfDigits,
                        creditCardPayment.lastFour
                    )
                ),
                creditCardModel = CreditCardModel(
                    ccType = creditCardType.name.lowercase(),
                    firstName = creditCardPayment.firstName,
                    lastName = creditCardPayment.lastName,
                    address1 = creditCardPayment.address1,
                    address2 = creditCardPayment.address2 ?: "",
                    city = creditCardPayment.city,
                    state = creditCardPayment.state,
                    postal = creditCardPayment.postal,
                    country = creditCardPayment.country ?: "United States",
                    ccToken = creditCardPayment.ccToken
                )
            )
        }

        return paymentMethod
    }

    /**
     * Account payments carry no card data, so creditCardDetails and creditCardModel are null and
     * the globe drawable serves as the icon.
     */
    fun create(swAccountPayment: SwAccountPayment): PaymentMethodModel {
        return PaymentMethodModel(
            imageResource = R.drawable.sw_globe,
            creditCardDetails = null,
            evdarexCreditDetails = EvdarexCreditDetails(
                accountNumber = swAccountPayment.accountNumber,
                accountName = swAccountPayment.accountName,
                jobNumber = swAccountPayment.jobNumber,
                jobName = swAccountPayment.jobName,
                hasBadDebt = swAccountPayment.hasBadDebt()
            ),
            creditCardModel = null
        )
    }
}
