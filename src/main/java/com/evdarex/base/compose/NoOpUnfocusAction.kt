/*
 * Zero-argument unfocus callback that does nothing when invoked.
 */
package com.evdarex.base.compose

private object NoOpUnfocusAction : () -> Unit {

    override fun invoke() = Unit
}
