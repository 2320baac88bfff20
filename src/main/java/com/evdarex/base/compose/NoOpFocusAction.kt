/*
 * Zero-argument focus callback that does nothing when invoked.
 */
package com.evdarex.base.compose

private object NoOpFocusAction : () -> Unit {

    override fun invoke() = Unit
}
