/*
 * Declares four payment kinds as plain enum constants with no data.
 */
package com.evdarex.pro.checkout.network.model.factory

enum class PaymentType {
    CREDIT_CARD,
    SAVED_CREDIT_CARD,
    SW_ACCOUNT,
    ZERO_DOLLAR_COUPON
}
