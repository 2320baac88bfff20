package com.evdarex.pro.checkout.presentation

/**
 * Singleton no-op; each reference is one instance and calling does nothing.
 */
internal object FulfillmentDeliveryViewInteractionArgsEmpty8 : () -> Unit {
    override fun invoke() {}
}
