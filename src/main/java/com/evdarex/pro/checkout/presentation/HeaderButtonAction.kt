/*
 * A no-argument action; invoking it has no effect at all.
 */
package com.evdarex.pro.checkout.presentation

internal object HeaderButtonAction : () -> Unit {
    override fun invoke() = Unit
}
