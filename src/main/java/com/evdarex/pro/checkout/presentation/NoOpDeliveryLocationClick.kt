/*
 * Zero-argument callback singleton that ignores each invocation, always returning Unit.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpDeliveryLocationClick : () -> Unit {
    override fun invoke() {}
}
