/*
 * Zero-argument callback that does nothing; invoking it only returns Unit.
 */
package com.evdarex.pro.registration

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
