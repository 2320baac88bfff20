/*
 * Singleton zero-argument callback whose invocation returns immediately without any effect.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpContinueToRequestDeliveryClick : () -> Unit {
    override fun invoke() {}
}
