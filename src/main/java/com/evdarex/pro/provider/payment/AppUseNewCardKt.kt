@file:JvmName("AppUseNewCardKt")

package com.evdarex.pro.provider.payment

import com.evdarex.pro.data.network.CreditCardAdyenDTO
import com.evdarex.pro.data.network.EncryptedCardAuthorizeResponse
import com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod

/**
 * Create a temporary payment method to be used for temp card.
 *
 * Card and billing data are taken from [creditCardAdyenDTO];
 * id, cardType, lastFourDigits, authId and token are taken from [encryptedCardAuthorizeResponse].
 */
internal fun createAdyenTemporaryPaymentMethod(
    creditCardAdyenDTO: CreditCardAdyenDTO,
    encryptedCardAuthorizeResponse: EncryptedCardAuthorizeResponse
) = AdyenTemporaryPaymentMethod().apply {
    id = encryptedCardAuthorizeResponse.lastFourDigits
    number = creditCardAdyenDTO.number
    type = creditCardAdyenDTO.type
    expDate = creditCardAdyenDTO.expDate
    cvv = creditCardAdyenDTO.cvv
    firstName = creditCardAdyenDTO.firstName
    lastName = creditCardAdyenDTO.lastName
    address1 = creditCardAdyenDTO.address1
    address2 = creditCardAdyenDTO.address2
    city = creditCardAdyenDTO.city
    state = creditCardAdyenDTO.state
    postal = creditCardAdyenDTO.postal
    country = creditCardAdyenDTO.country
    cardType = encryptedCardAuthorizeResponse.cardType
    lastFourDigits = encryptedCardAuthorizeResponse.lastFourDigits
    authId = encryptedCardAuthorizeResponse.authId
    token = encryptedCardAuthorizeResponse.token
}
