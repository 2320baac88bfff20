/*
 * A singleton no-argument function object whose invocation has no effect.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

private object ServiceAlertNoOp : () -> Unit {
    override fun invoke() = Unit
}
