/*
 * Immutable holder for a payment method's type, identifiers, alias and source system, with its
 * token details nested as a PaymentMethodToken.
 */
package com.evdarex.pro.data.network

data class DeletePaymentResponse(
    val paymentMethodType: String,
    val paymentMethodProductType: String,
    val pspPaymentMethodId: String,
    val paymentMethodId: String,
    val paymentMethodToken: PaymentMethodToken,
    val paymentMethodAlias: String,
    val sourceSystem: String
)
