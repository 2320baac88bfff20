/*
 * Ignores the given product id; calling it has no side effects.
 */
package com.evdarex.baseOrder.view

private object ProductContentNoOp : (String) -> Unit {
    override fun invoke(productId: String) = Unit
}
