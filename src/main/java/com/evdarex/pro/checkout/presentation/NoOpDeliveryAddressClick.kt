/*
 * Single reusable instance usable wherever a no-argument callback is required, doing nothing.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpDeliveryAddressClick : () -> Unit {
    override fun invoke() {}
}
