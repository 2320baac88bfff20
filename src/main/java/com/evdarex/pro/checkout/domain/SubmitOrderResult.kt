package com.evdarex.pro.checkout.domain

/**
 * Result of an order submission.
 *
 * @property orderId The identifier of the submitted order
 * @property paymentStatus The payment status of the submitted order
 */
data class SubmitOrderResult(
    val orderId: String,
    val paymentStatus: String,
)
