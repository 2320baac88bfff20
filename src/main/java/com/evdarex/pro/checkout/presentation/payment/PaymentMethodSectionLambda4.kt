package com.evdarex.pro.checkout.presentation.payment

/** No-op default callback for the payment method section. */
internal object PaymentMethodSectionLambda4 : () -> Unit {
    /**
     * As an object it is a single instance, so every default use compares equal.
     */
    override fun invoke() { }
}
