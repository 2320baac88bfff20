/*
 * Reusable zero-argument callback instance whose invoke body is empty, so nothing happens.
 */
package com.evdarex.pro.checkout.presentation

internal object NoOpTimeFieldClick : () -> Unit {
    override fun invoke() {}
}
