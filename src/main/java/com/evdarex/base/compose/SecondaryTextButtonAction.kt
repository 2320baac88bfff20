/*
 * A private singleton function object whose invoke does nothing at all.
 */
package com.evdarex.base.compose

private object SecondaryTextButtonAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
