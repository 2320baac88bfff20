/*
 * Turns the temporary card kept in the user repository, which AppUseNewCard stores on its Adyen
 * path, into the PaymentMethodModel shown at checkout, and lets callers discard that card. The
 * stored type name selects a CreditCardType. That type supplies the icon, the digit count for the
 * masked number, and the type name written into both the display details and the CreditCardModel.
 */
package com.evdarex.pro.provider.payment

import com.evdarex.base.ui.formatMaskedCardNumber
import com.evdarex.pro.checkout.domain.CreditCardType
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.network.CreditCardModel
import com.evdarex.pro.checkout.presentation.payment.CreditCardDetails
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod
import com.evdarex.pro.repository.user.UserRepository
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ProvideForAdyen @Inject constructor(
    private val userRepository: UserRepository,
) : ProvidePaymentForAdyen {

    /**
     * Returns null when no temp card is stored.
     */
    override suspend fun provideTempCard(): PaymentMethodModel? {
        return createPaymentMethodModel(userRepository.tempCard)
    }

    override fun removeTempCard() {
        userRepository.removeTempCard()
    }

    private fun createPaymentMethodModel(adyenTemporaryPaymentMethod: AdyenTemporaryPaymentMethod?) = if (adyenTemporaryPaymentMethod == null) {
        null
    } else {
        createTemporaryPaymentMethodModel(adyenTemporaryPaymentMethod)
    }

    /**
     * Copies the stored token and lastFourDigits into ccToken and lastFour, and takes the holder
     * name and type name from the caller.
     */
    private fun AdyenTemporaryPaymentMethod.toCreditCardModel(cardTypeName: String, creditCardName: String) = CreditCardModel(
        number = this.number,
        ccName = creditCardName,
        type = cardTypeName,
        expDate = this.expDate,
        address1 = this.address1,
        address2 = this.address2,
        city = this.city,
        state = this.state,
        postal = this.postal,
        country = this.country,
        ccToken = this.token,
        lastFour = this.lastFourDigits,
    )

    /**
     * The holder name is rebuilt as firstName, a space and lastName, so a card saved with an empty
     * lastName shows a trailing space. A null id becomes an empty paymentId.
     */
    private fun createTemporaryPaymentMethodModel(adyenTemporaryPaymentMethod: AdyenTemporaryPaymentMethod): PaymentMethodModel {
        val cardType: CreditCardType = CreditCardType.fromName(adyenTemporaryPaymentMethod.type)
        val cardNumber = formatMaskedCardNumber(cardType.numberOfDigits, adyenTemporaryPaymentMethod.lastFourDigits)
        val cardHolder = adyenTemporaryPaymentMethod.firstName + " " + adyenTemporaryPaymentMethod.lastName
        return PaymentMethodModel(
            imageResource = cardType.iconResource,
            paymentId = adyenTemporaryPaymentMethod.id ?: "",
            creditCardDetails = CreditCardDetails (
                name = cardHolder,
                type = cardType.name,
                maskedToken = cardNumber
            ),
            creditCardModel = adyenTemporaryPaymentMethod.toCreditCardModel(cardType.name, cardHolder),
        )
    }
}
