/*
 * Groups a payment token string with its protection and processor source strings.
 */
package com.evdarex.pro.data.network

data class PaymentMethodToken(
    val paymentToken: String,
    val protectionSource: String,
    val processorSource: String
)
