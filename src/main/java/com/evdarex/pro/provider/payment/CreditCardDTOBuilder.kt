/*
 * Builds the card DTO for the non-Adyen add-card call from the entered card details and the
 * billing address provider, with the country fixed to US.
 */
package com.evdarex.pro.provider.payment

import com.evdarex.cart.model.CreditCardDTO
import com.evdarex.pro.checkout.presentation.payment.AddCardDetails
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider
import com.evdarex.pro.checkout.presentation.payment.toCreditCardType
import javax.inject.Inject

class CreditCardDTOBuilder @Inject constructor(
    val address: BillingAddressProvider,
) {

    fun build(addCardDetails: AddCardDetails): CreditCardDTO {
        // The name is split on single spaces. For example, "Jane Q Doe" gives firstName "Jane" and
        // lastName "Q Doe". A one-word name leaves lastName empty, and a doubled space leaves an
        // extra space in lastName.
        val nameParts = addCardDetails.holderName.split(" ")
        return CreditCardDTO().apply {
            this.ccName = addCardDetails.holderName
            this.firstName = nameParts[0]
            this.lastName = nameParts.drop(1).joinToString(" ")
            this.type = addCardDetails.cardNumber.toCreditCardType().name
            this.expDate = "${addCardDetails.expMonth}/${addCardDetails.expYear}"
            this.address1 = address.get().addressLine1
            this.address2 = address.get().addressLine2
            this.city = address.get().city
            this.state = address.get().state
            this.postal = address.get().postalCode
            this.country = "US"
        }
    }
}
