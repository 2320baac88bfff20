package com.evdarex.pro.checkout.presentation.payment

/** No-op default callback for the error card content. */
internal object ErrorCardContentLambda : () -> Unit {
    /**
     * As an object it is a single instance, so every default use compares equal.
     */
    override fun invoke() { }
}
