/*
 * Shared singleton callback that does nothing, for handlers with no action.
 */
package com.evdarex.pro.app.login

internal object LoginContainerNoOp : () -> Unit {
    override fun invoke() = Unit
}
