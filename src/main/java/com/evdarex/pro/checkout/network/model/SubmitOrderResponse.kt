/*
 * Parses the submit-order reply. Both fields are required with no defaults, and
 * toSubmitOrderResult copies them into the domain SubmitOrderResult.
 */
package com.evdarex.pro.checkout.network.model

import com.evdarex.pro.checkout.domain.SubmitOrderResult

data class SubmitOrderResponse(
    val orderId: String,
    val paymentStatus: String
) {
    fun toSubmitOrderResult(): SubmitOrderResult {
        return SubmitOrderResult(
            orderId = orderId,
            paymentStatus = paymentStatus
        )
    }
}
