package com.evdarex.pro.checkout.presentation

/**
 * Shared no-op callback; calling it any number of times changes nothing.
 */
internal object FulfillmentDeliveryViewInteractionArgsEmpty9 : () -> Unit {
    override fun invoke() {}
}
