/*
 * A second do-nothing zero-argument callback, behaving exactly like NoOpAction.
 */
package com.evdarex.pro.registration

internal object NoOpActionTwo : () -> Unit {
    override fun invoke() = Unit
}
