/*
 * Maps the cart layer's payment responses into checkout display models. `getPaymentMethod` chooses
 * one `PaymentMethod` from a response, and `toPaymentMethodModel` sends it to a card or account
 * builder based on its option type. The card builder also attaches the full `CreditCardModel` from
 * `toCreditCardModel`.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.R
import com.evdarex.pro.checkout.network.CreditCardModel
import com.evdarex.pro.checkout.presentation.payment.CreditCardDetails
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.checkout.presentation.payment.EvdarexCreditDetails
import com.evdarex.pro.model.cart.PaymentMethod
import com.evdarex.pro.model.cart.PaymentMethodsResponse
import com.evdarex.pro.model.dictionary.PaymentOptionType

/**
 * The order of preference is the current selection, then the account, then the default credit
 * card, then the first list entry. The result is null when all of these are absent or the list is
 * empty.
 */
fun PaymentMethodsResponse.getPaymentMethod() =
    currentSelectedPaymentMethod
        ?: firstSWAccount
        ?: defaultCreditCardPaymentMethod
        ?: paymentMethods.getOrNull(0)

/**
 * Temporary and saved cards share one builder. A null option type yields a model carrying only the
 * payment id.
 */
fun PaymentMethod.toPaymentMethodModel() = when (paymentOptionType) {
    PaymentOptionType.TEMPORARY_CREDIT_CARD,
    PaymentOptionType.SAVED_CREDIT_CARD -> createCreditCardPaymentMethodModel()
    PaymentOptionType.EVDAREX_ACCOUNT -> createSWAccountPaymentMethodModel()
    null -> PaymentMethodModel(paymentId = paymentId)
}

fun PaymentMethod.createCreditCardPaymentMethodModel() =
    PaymentMethodModel(
        imageResource = creditCardType.iconResource,
        paymentId = paymentId,
        creditCardDetails = CreditCardDetails(
            ccName,
            creditCardType.name,
            maskedCreditCardToken,
            this.expirationDate
        ),
        creditCardModel = this.toCreditCardModel()
    )

/**
 * The image is always the fixed globe drawable. The bad-debt flag comes from
 * `showSWAccountBadDebtMessage`.
 */
fun PaymentMethod.createSWAccountPaymentMethodModel() =
    PaymentMethodModel(
        imageResource = R.drawable.sw_globe,
        paymentId = this.paymentId,
        evdarexCreditDetails = EvdarexCreditDetails(
            hasBadDebt = this.showSWAccountBadDebtMessage(),
            accountNumber = this.accountNumber,
            accountName = this.accountName,
            jobNumber = this.jobNumber,
            jobName = this.jobName
        )
    )

/**
 * Only temporary cards produce a model, carrying the full card token and billing address. Every
 * other type returns null, so saved cards get no `creditCardModel`.
 */
fun PaymentMethod.toCreditCardModel(): CreditCardModel? {
    return when(paymentOptionType) {
        PaymentOptionType.TEMPORARY_CREDIT_CARD -> CreditCardModel(
            number = creditCardToken,
            ccName = ccName,
            type = creditCardType.getName(),
            expDate = expirationDate,
            firstName = firstName,
            lastName = lastName,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            postal = postalCode,
            country = country
        )
        else -> null
    }
}
