/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package com.evdarex.pro.checkout.presentation

internal object FulfillmentDisabledBoxAction : () -> Unit {
    override fun invoke() = Unit
}
