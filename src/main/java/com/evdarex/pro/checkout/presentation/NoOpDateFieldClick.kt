/*
 * Shared zero-argument function object; calling it does nothing and returns Unit.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpDateFieldClick : () -> Unit {
    override fun invoke() {}
}
