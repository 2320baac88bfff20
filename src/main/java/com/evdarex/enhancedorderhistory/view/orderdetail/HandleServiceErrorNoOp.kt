/*
 * A singleton no-argument callback that does nothing when invoked.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

object HandleServiceErrorNoOp : () -> Unit {
    override fun invoke(): Unit = Unit
}
