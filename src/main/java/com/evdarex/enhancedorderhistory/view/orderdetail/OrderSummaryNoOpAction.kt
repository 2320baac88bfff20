/*
 * A singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

object OrderSummaryNoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
