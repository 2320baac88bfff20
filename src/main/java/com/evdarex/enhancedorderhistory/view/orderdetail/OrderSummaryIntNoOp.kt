/*
 * A singleton (Int) -> Unit callback that ignores its argument and returns Unit.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

object OrderSummaryIntNoOp : (Int) -> Unit {
    override fun invoke(p1: Int): Unit = Unit
}
