/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.evdarex.pro.checkout.presentation

internal object FulfillmentOptionsLayoutChange : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) = Unit
}
