/*
 * String callback that ignores its argument and has no effect.
 */
package com.evdarex.baseOrder.view

private object PendingOrdersViewNoOp : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
