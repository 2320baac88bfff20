/*
 * Builds an Adyen UnencryptedCard from the entered card number, expiry and security code, then
 * encrypts it with CardEncrypter using the key from getAdyenConfig.
 */
package com.evdarex.pro.adyen

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.cse.UnencryptedCard
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import javax.inject.Inject

class AdyenCardEncryption @Inject constructor() {
    fun encryptCard(
        cardDetails: AddCardDetails,
    ): EncryptedCard {
        val unencryptedCard =
            UnencryptedCard.Builder()
                .setNumber(cardDetails.cardNumber)
                .setExpiryMonth(cardDetails.expMonth)
                .setExpiryYear(cardDetails.expYear)
                .setCvc(cardDetails.securityCode).build()

        // A new AdyenConfig is created for each encryption call.
        return CardEncrypter.encryptFields(unencryptedCard, getAdyenConfig().key)
    }
}
