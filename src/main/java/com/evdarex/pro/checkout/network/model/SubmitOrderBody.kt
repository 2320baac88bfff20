/*
 * Request body for submitting an order, serialized with Moshi. poNumber goes out under the JSON
 * key poNbr, and payments travel as a list of nested PaymentBody entries.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.network.CreditCardModel
import com.squareup.moshi.Json

data class SubmitOrderBody(
    val specialInstructions: String = "",
    val contactPhoneNumber: String = "",
    @Json(name = "poNbr")
    val poNumber: String = "",
    val deliveryAddressId: String? = null,
    val pickupContactId: String? = null,
    val pickupDate: String? = null,
    val fulfillmentType: String? = null,
    val payment: List<PaymentBody> = listOf()
) {
    /**
     * One payment entry, with the amount carried as a string. The payment list defaults to empty,
     * so a body built without payments sends none.
     */
    data class PaymentBody(
        val paymentAmount: String = "",
        val type: String? = null,
        val paymentId: String? = null,
        val creditCard: CreditCardModel? = null
    )
}
