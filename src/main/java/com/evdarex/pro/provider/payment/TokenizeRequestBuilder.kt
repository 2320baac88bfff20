/*
 * Builds the payment tokenization request by combining entered card details with the service
 * credentials from EvdarexServiceType, the billing postal code and the selected pickup store
 * number. The address and store are read each time build is called, so the request reflects
 * whatever is current at that moment.
 */
package com.evdarex.pro.provider.payment

import com.evdarex.dictionary.EvdarexServiceType
import com.evdarex.payment.payeezy.model.dictionary.TokenType
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider
import com.evdarex.pro.checkout.presentation.payment.toCreditCardType
import com.evdarex.pro.model.cart.CreditCardTokenizationDataWrapper
import com.evdarex.storelocator.core.PickupStoreDatasource

import javax.inject.Inject

class TokenizeRequestBuilder @Inject constructor(
    val evdarexServiceType: EvdarexServiceType,
    val address: BillingAddressProvider,
    val pickupStore: PickupStoreDatasource
) {
    fun build(addCardDetails: AddCardDetails): CreditCardTokenizationDataWrapper {
        return CreditCardTokenizationDataWrapper().apply {
            // Expiration date is sent as MM + last two digits of the year
            val expirationYear = addCardDetails.expYear.drop(2)
            apiKey = evdarexServiceType.payEezyApiKey
            apiSecret = evdarexServiceType.payEezyApiSecret
            merchantToken = evdarexServiceType.payEezyMerchantToken
            transrmorTokenType = evdarexServiceType.payEezyTaToken
            tokenType = TokenType.FDToken
            // The card type comes from the card number itself, not from any user choice.
            creditCardType = addCardDetails.cardNumber.toCreditCardType().name
            creditCardHolderName = addCardDetails.holderName
            creditCardNumber = addCardDetails.cardNumber
            creditCardExpirationDate = "${addCardDetails.expMonth}$expirationYear"
            creditCardCVV = addCardDetails.securityCode
            postalCode = address.get().postalCode
            // With no pickup store selected, the merchant reference is sent as an empty string.
            merchantRef = pickupStore.value?.storenum ?: ""
            isTempCard = addCardDetails.isTempCard
        }
    }
}
