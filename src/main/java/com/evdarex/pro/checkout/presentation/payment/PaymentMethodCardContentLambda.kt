package com.evdarex.pro.checkout.presentation.payment

/** No-op default callback for the payment method card content. */
internal object PaymentMethodCardContentLambda : (String) -> Unit {
    /**
     * The String argument is ignored. Being an object, it is one shared instance.
     */
    override fun invoke(it: String) { }
}
