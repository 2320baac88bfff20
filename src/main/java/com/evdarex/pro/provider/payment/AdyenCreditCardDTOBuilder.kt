/*
 * Turns entered card details into the DTO for the Adyen card endpoint. When an EncryptedCard is
 * given, its encrypted number, expiry and security code are used; otherwise the raw entered values
 * are. The billing address comes from the injected provider, and the country is always "US".
 */
package com.evdarex.pro.provider.payment

import com.adyen.checkout.cse.EncryptedCard
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider
import com.evdarex.pro.checkout.presentation.payment.toCreditCardType
import com.evdarex.pro.data.network.CreditCardAdyenDTO
import javax.inject.Inject

class AdyenCreditCardDTOBuilder @Inject constructor(
    val address: BillingAddressProvider,
) {
    fun build(addCardDetails: AddCardDetails, encryptedCard: EncryptedCard? = null): CreditCardAdyenDTO {
        // The name is split on single spaces, so "Ana Maria Lopez" gives firstName "Ana" and
        // lastName "Maria Lopez". A one-word name gives an empty lastName. An empty holderName
        // gives [""], so index 0 never throws.
        val nameSplit = addCardDetails.holderName.split(" ")
        val encryptedExpiryMonth = encryptedCard?.encryptedExpiryMonth ?: addCardDetails.expMonth
        val encryptedExpiryYear = encryptedCard?.encryptedExpiryYear ?: addCardDetails.expYear
        val encryptedCardNumber = encryptedCard?.encryptedCardNumber ?: addCardDetails.cardNumber
        return CreditCardAdyenDTO(
            number = encryptedCardNumber,
            type = addCardDetails.cardNumber.toCreditCardType().name,
            expDate = "$encryptedExpiryMonth/$encryptedExpiryYear",
            cvv = encryptedCard?.encryptedSecurityCode ?: addCardDetails.securityCode,
            firstName = nameSplit[0],
            lastName = nameSplit.drop(1).joinToString(" "),
            address1 = address.get().addressLine1,
            address2 = address.get().addressLine2,
            city = address.get().city,
            state = address.get().state,
            postal = address.get().postalCode,
            country = "US",
            savePaymentMethod = (!addCardDetails.isTempCard).toString(),
        )
    }
}
